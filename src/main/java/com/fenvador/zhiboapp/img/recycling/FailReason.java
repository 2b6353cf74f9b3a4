/*
 * Pairs an immutable FailType with an optional Throwable for the image loader. A static helper
 * classifies an error as a full disk purely from its message.
 */
package com.fenvador.zhiboapp.img.recycling;

/**
 * Why an image load ended: its kind and the error behind it, if any.
 */
public class FailReason {

    public enum FailType {
        SUCCESS, IO_ERROR, DISK_NO_SPACE, OUT_OF_MEMORY, NETWORK_DENIED, DONOT_ALLOW_DOWNLOAD, UNKNOWN
    }

    private final FailType type;
    private final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public FailType getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * @return whether the error says the disk is full
     */
    public static boolean isDiskNoSpace(Throwable throwable) {
        String message = throwable == null ? null : throwable.getMessage();
        // A null throwable or null message gives false. Only the top message is checked, never the
        // cause chain, so "write failed: ENOSPC" is true but an ENOSPC wrapped as a cause is not.
        return message != null && (message.contains("ENOSPC") || message.contains("No space left"));
    }
}
