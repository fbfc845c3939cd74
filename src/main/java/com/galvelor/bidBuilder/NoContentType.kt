/*
 * Content-type function that ignores its item and always returns null.
 */
package com.galvelor.bidBuilder

internal object NoContentType: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
