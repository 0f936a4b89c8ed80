/*
 * Declares an empty marker interface with no members to implement.
 */
package net.pt106.android.commonmodule.viewmodel

interface ViewModelMarker
