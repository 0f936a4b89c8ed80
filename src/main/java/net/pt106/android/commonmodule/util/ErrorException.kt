/*
 * Exception carrying a private error code and a readable errorMessage.
 */
package net.pt106.android.commonmodule.util

class ErrorException(private val errorCode: String, val errorMessage: String) : Exception()
