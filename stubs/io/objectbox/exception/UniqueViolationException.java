// Stand-in for ObjectBox's io.objectbox.exception.UniqueViolationException: thrown by a put that
// would give a @Unique property a value another object of the entity already holds.
package io.objectbox.exception;

/**
 * Extends RuntimeException directly, where ObjectBox's extends ConstraintViolationException.
 */
public class UniqueViolationException extends RuntimeException {
    public UniqueViolationException(String message) {
        super(message);
    }
}
