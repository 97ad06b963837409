package com.google.common.logging;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by message and builder; hasOffset tells an explicitly set zero offset from an
 * unset one.
 */
public interface VisualElementOffsetIdentifier$VeOffsetIdentifierOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return A list containing the base.
     */
    List<Integer> getBaseList();
    /**
     * @return The count of base.
     */
    int getBaseCount();
    /**
     * @param index The index of the element to return.
     * @return The base at the given index.
     */
    int getBase(int index);

    /**
     * @return Whether the offset field is set.
     */
    boolean hasOffset();
    /**
     * @return The offset.
     */
    int getOffset();
}
