/*
 * Exception with no message, cause or fields of its own.
 */
package net.pt106.android.commonmodule.util

class InfoException : Exception()
