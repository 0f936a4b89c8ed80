/*
 * IOException subclass carrying a numeric code and an error message.
 */
package net.pt106.android.commonmodule.util

import java.io.IOException

class ResponseException(val code: Int, val errorMessage: String) : IOException()
