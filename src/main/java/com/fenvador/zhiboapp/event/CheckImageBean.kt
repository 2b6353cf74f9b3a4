/*
 * Holds one file path, which starts as an empty string rather than null.
 */
package com.fenvador.zhiboapp.event

class CheckImageBean {
    var filePath: String = ""
}
