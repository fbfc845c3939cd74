package com.galvelor.bidBuilder

/**
 * Returns null for every item, whatever is passed in.
 */
internal object NoItemKey: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
