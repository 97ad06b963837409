/*
 * Builds VisualElementLite$ClientRequestContext messages by forwarding each call to the instance
 * held by the bfq superclass, which starts out as the message's DEFAULT_INSTANCE. Every method
 * that changes state first calls copyOnWrite, then casts instance, applies the matching change and
 * returns this so calls can be chained. Readers (get, has and the ancestry count) go straight to
 * instance without calling copyOnWrite. Overloads that take a nested builder call its build()
 * right away and pass the result on, so they end in the same message call as the overloads that
 * take a finished message.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;

import java.util.Collections;
import java.util.List;

import unnamed.bet;
import unnamed.bfq;

/**
 * Implements VisualElementLite$ClientRequestContextOrBuilder, so the get, has and count readers
 * below serve that interface as well as the builder itself.
 */
public final class VisualElementLite$ClientRequestContext$Builder extends bfq<VisualElementLite$ClientRequestContext, VisualElementLite$ClientRequestContext$Builder> implements VisualElementLite$ClientRequestContextOrBuilder {
  /**
   * Package-private, so only code in com.google.common.logging can create a builder directly; it
   * hands DEFAULT_INSTANCE to bfq as its starting point.
   */
  VisualElementLite$ClientRequestContext$Builder() {
    super(VisualElementLite$ClientRequestContext.DEFAULT_INSTANCE);
  }
  /**
   * Passes the whole Iterable to the message in a single call, after one copyOnWrite, rather than
   * adding elements one by one.
   */
  public VisualElementLite$ClientRequestContext$Builder addAllAncestry(Iterable<? extends VisualElementLite$VisualElementLiteProto> values) {
    // copyOnWrite runs before instance is read on the next line, so the change lands on whatever
    // instance the builder holds after that call; dropping or reordering it would change which
    // object gets mutated.
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).addAllAncestry(values);
    return this;
  }
  /**
   * builderForValue is built at the moment of this call, so the list stores whatever build()
   * returns then. The index is passed through unchanged, and its range is left to the message's
   * addAncestry.
   */
  public VisualElementLite$ClientRequestContext$Builder addAncestry(int index, VisualElementLite$VisualElementLiteProto$Builder builderForValue) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).addAncestry(index, builderForValue.build());
    return this;
  }
  /**
   * Clears the entire ancestry list in one message call, not one element at a time.
   */
  public VisualElementLite$ClientRequestContext$Builder clearAncestry() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearAncestry();
    return this;
  }
  /**
   * Each clear method from here through clearVed follows the same copyOnWrite-then-delegate steps
   * and differs only in the field the message resets.
   */
  public VisualElementLite$ClientRequestContext$Builder clearCardinalDirection() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearCardinalDirection();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearClickTrackingCgi() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearClickTrackingCgi();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearClientInteractionMetadata() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearClientInteractionMetadata();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearElementIndex() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearElementIndex();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearImageReferrerUrl() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearImageReferrerUrl();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearImageUrl() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearImageUrl();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearInteractionContext() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearInteractionContext();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearPrimaryUserAction() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearPrimaryUserAction();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearReferrerId() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearReferrerId();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearResultIndex() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearResultIndex();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearThumbnailId() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearThumbnailId();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearToggleState() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearToggleState();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearUiType() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearUiType();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearVeIndex() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearVeIndex();
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder clearVed() {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).clearVed();
    return this;
  }
  /**
   * Read-only access needs no copyOnWrite and no cast, and the index goes straight to the message.
   */
  public VisualElementLite$VisualElementLiteProto getAncestry(int index) {
    return instance.getAncestry(index);
  }
  public int getAncestryCount() {
    return instance.getAncestryCount();
  }
  /**
   * Wraps the message's list in Collections.unmodifiableList so callers cannot add or remove
   * through it; changes must go through addAncestry, setAncestry, removeAncestry or clearAncestry,
   * which call copyOnWrite first.
   */
  public List<VisualElementLite$VisualElementLiteProto> getAncestryList() {
    return Collections.unmodifiableList(
        ((VisualElementLite$ClientRequestContext) instance).getAncestryList());
  }
  /**
   * Returns a raw int, so this builder maps no value to a named constant.
   */
  public int getCardinalDirection() {
    return instance.getCardinalDirection();
  }
  public ClickTrackingCgi$ClickTrackingCGI getClickTrackingCgi() {
    return instance.getClickTrackingCgi();
  }
  public ClientInteractionMetadata getClientInteractionMetadata() {
    return instance.getClientInteractionMetadata();
  }
  public int getElementIndex() {
    return instance.getElementIndex();
  }
  public String getImageReferrerUrl() {
    return instance.getImageReferrerUrl();
  }
  /**
   * Gives the same field as getImageReferrerUrl, but as a bet instead of a String.
   */
  public bet
      getImageReferrerUrlBytes() {
    return instance.getImageReferrerUrlBytes();
  }
  public String getImageUrl() {
    return instance.getImageUrl();
  }
  /**
   * bet form of the field that getImageUrl returns as a String.
   */
  public bet
      getImageUrlBytes() {
    return instance.getImageUrlBytes();
  }
  public int getInteractionContext() {
    return instance.getInteractionContext();
  }
  public int getPrimaryUserAction() {
    return instance.getPrimaryUserAction();
  }
  public String getReferrerId() {
    return instance.getReferrerId();
  }
  /**
   * bet form of the field that getReferrerId returns as a String.
   */
  public bet
      getReferrerIdBytes() {
    return instance.getReferrerIdBytes();
  }
  public int getResultIndex() {
    return instance.getResultIndex();
  }
  public String getThumbnailId() {
    return instance.getThumbnailId();
  }
  /**
   * bet form of the field that getThumbnailId returns as a String.
   */
  public bet
      getThumbnailIdBytes() {
    return instance.getThumbnailIdBytes();
  }
  public int getToggleState() {
    return instance.getToggleState();
  }
  public int getUiType() {
    return instance.getUiType();
  }
  public int getVeIndex() {
    return instance.getVeIndex();
  }
  public String getVed() {
    return instance.getVed();
  }
  /**
   * bet form of the field that getVed returns as a String.
   */
  public bet
      getVedBytes() {
    return instance.getVedBytes();
  }
  /**
   * The has methods from here through hasVed report whether the message marks a field as present,
   * which the value from the matching getter does not show by itself.
   */
  public boolean hasCardinalDirection() {
    return instance.hasCardinalDirection();
  }
  public boolean hasClickTrackingCgi() {
    return instance.hasClickTrackingCgi();
  }
  public boolean hasClientInteractionMetadata() {
    return instance.hasClientInteractionMetadata();
  }
  public boolean hasElementIndex() {
    return instance.hasElementIndex();
  }
  public boolean hasImageReferrerUrl() {
    return instance.hasImageReferrerUrl();
  }
  public boolean hasImageUrl() {
    return instance.hasImageUrl();
  }
  public boolean hasInteractionContext() {
    return instance.hasInteractionContext();
  }
  public boolean hasPrimaryUserAction() {
    return instance.hasPrimaryUserAction();
  }
  public boolean hasReferrerId() {
    return instance.hasReferrerId();
  }
  public boolean hasResultIndex() {
    return instance.hasResultIndex();
  }
  public boolean hasThumbnailId() {
    return instance.hasThumbnailId();
  }
  public boolean hasToggleState() {
    return instance.hasToggleState();
  }
  public boolean hasUiType() {
    return instance.hasUiType();
  }
  public boolean hasVeIndex() {
    return instance.hasVeIndex();
  }
  public boolean hasVed() {
    return instance.hasVed();
  }
  /**
   * Hands the finished value to the message's mergeClickTrackingCgi, whereas setClickTrackingCgi
   * below calls the message's setter instead.
   */
  public VisualElementLite$ClientRequestContext$Builder mergeClickTrackingCgi(ClickTrackingCgi$ClickTrackingCGI value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).mergeClickTrackingCgi(value);
    return this;
  }
  /**
   * Same as mergeClickTrackingCgi, but for ClientInteractionMetadata; the merge rules belong to
   * the message's mergeClientInteractionMetadata.
   */
  public VisualElementLite$ClientRequestContext$Builder mergeClientInteractionMetadata(ClientInteractionMetadata value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).mergeClientInteractionMetadata(value);
    return this;
  }
  /**
   * Removes by position; what happens with an out-of-range index depends on the message's
   * removeAncestry.
   */
  public VisualElementLite$ClientRequestContext$Builder removeAncestry(int index) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).removeAncestry(index);
    return this;
  }
  /**
   * Replaces the entry at index with the result of builderForValue.build(), taken at call time.
   */
  public VisualElementLite$ClientRequestContext$Builder setAncestry(int index, VisualElementLite$VisualElementLiteProto$Builder builderForValue) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setAncestry(index, builderForValue.build());
    return this;
  }
  /**
   * Takes any int without checking it here; any limit on the value is up to the message's setter.
   */
  public VisualElementLite$ClientRequestContext$Builder setCardinalDirection(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setCardinalDirection(value);
    return this;
  }
  /**
   * Builds the nested ClickTrackingCGI now and stores that result; the overload at
   * setClickTrackingCgi(ClickTrackingCgi$ClickTrackingCGI) skips the build step.
   */
  public VisualElementLite$ClientRequestContext$Builder setClickTrackingCgi(ClickTrackingCgi$ClickTrackingCGI$Builder builderForValue) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setClickTrackingCgi(builderForValue.build());
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setClientInteractionMetadata(ClientInteractionMetadata$Builder builderForValue) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setClientInteractionMetadata(builderForValue.build());
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setElementIndex(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setElementIndex(value);
    return this;
  }
  /**
   * The String and bet setters for imageReferrerUrl both write the same field, so the last call
   * wins.
   */
  public VisualElementLite$ClientRequestContext$Builder setImageReferrerUrl(
      String value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setImageReferrerUrl(value);
    return this;
  }
  /**
   * bet counterpart of setImageReferrerUrl; use it when the value is already held as a bet.
   */
  public VisualElementLite$ClientRequestContext$Builder setImageReferrerUrlBytes(
      bet value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setImageReferrerUrlBytes(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setImageUrl(
      String value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setImageUrl(value);
    return this;
  }
  /**
   * bet counterpart of setImageUrl, which writes the same field.
   */
  public VisualElementLite$ClientRequestContext$Builder setImageUrlBytes(
      bet value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setImageUrlBytes(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setInteractionContext(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setInteractionContext(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setPrimaryUserAction(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setPrimaryUserAction(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setReferrerId(
      String value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setReferrerId(value);
    return this;
  }
  /**
   * bet counterpart of setReferrerId, which writes the same field.
   */
  public VisualElementLite$ClientRequestContext$Builder setReferrerIdBytes(
      bet value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setReferrerIdBytes(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setResultIndex(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setResultIndex(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setThumbnailId(
      String value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setThumbnailId(value);
    return this;
  }
  /**
   * bet counterpart of setThumbnailId, which writes the same field.
   */
  public VisualElementLite$ClientRequestContext$Builder setThumbnailIdBytes(
      bet value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setThumbnailIdBytes(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setToggleState(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setToggleState(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setUiType(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setUiType(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setVeIndex(int value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setVeIndex(value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setVed(
      String value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setVed(value);
    return this;
  }
  /**
   * bet counterpart of setVed, which writes the same field.
   */
  public VisualElementLite$ClientRequestContext$Builder setVedBytes(
      bet value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setVedBytes(value);
    return this;
  }
  /**
   * Takes a finished message and passes it on unchanged, with no build() call.
   */
  public VisualElementLite$ClientRequestContext$Builder setClickTrackingCgi(ClickTrackingCgi$ClickTrackingCGI value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setClickTrackingCgi(value);
    return this;
  }
  /**
   * Finished-message overload of setClientInteractionMetadata; the builder overload above reaches
   * the same message call through build().
   */
  public VisualElementLite$ClientRequestContext$Builder setClientInteractionMetadata(ClientInteractionMetadata value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setClientInteractionMetadata(value);
    return this;
  }
  /**
   * Inserts a finished message at index; the builder overload does the same after calling build().
   */
  public VisualElementLite$ClientRequestContext$Builder addAncestry(int index, VisualElementLite$VisualElementLiteProto value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).addAncestry(index, value);
    return this;
  }
  public VisualElementLite$ClientRequestContext$Builder setAncestry(int index, VisualElementLite$VisualElementLiteProto value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).setAncestry(index, value);
    return this;
  }
  /**
   * Passes no index, so where the entry goes is decided by the message's one-argument addAncestry.
   */
  public VisualElementLite$ClientRequestContext$Builder addAncestry(VisualElementLite$VisualElementLiteProto$Builder builderForValue) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).addAncestry(builderForValue.build());
    return this;
  }
  /**
   * Finished-message form of the one-argument addAncestry; copyOnWrite still comes first, as in
   * every other mutator.
   */
  public VisualElementLite$ClientRequestContext$Builder addAncestry(VisualElementLite$VisualElementLiteProto value) {
    copyOnWrite();
    ((VisualElementLite$ClientRequestContext) instance).addAncestry(value);
    return this;
  }

}
