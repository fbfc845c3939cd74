/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.galvelor.bidBuilder;

public final class BidBuilderApp_ComponentTreeDeps {
}
