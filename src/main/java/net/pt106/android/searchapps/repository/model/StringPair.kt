/*
 * Holds a key and a value as two mutable strings, both starting empty.
 */
package net.pt106.android.searchapps.repository.model

class StringPair {
    var key: String = ""
    var value: String = ""
}
