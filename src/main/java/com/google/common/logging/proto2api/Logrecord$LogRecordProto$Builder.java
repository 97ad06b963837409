/*
 * Assembles a log record one field at a time. Every has-check and getter reads straight from the
 * message instance held by the inherited base class. Every mutator calls the inherited
 * copyOnWrite() first, then forwards the same-named call to that instance, then returns the
 * builder so calls can be chained. The record holds scalar fields (level, message hash, line
 * number), text fields that take either a String or a bet value, nested messages for the event id
 * and the thrown throwable, and repeated lists of parameters, call-stack symbols, code modules and
 * iOS frames. List getters return read-only views, so list contents change only through this
 * builder's add, set, remove and clear methods.
 */
package com.google.common.logging.proto2api;

import java.util.Collections;
import java.util.List;

import unnamed.bet;
import unnamed.bfo;

	/**
	 * Implements the record's read interface, so code that only reads can take a builder that is
	 * still in progress. Its reads show the instance the builder currently holds, including every
	 * edit made since the builder was created.
	 */
	public final class Logrecord$LogRecordProto$Builder extends
			bfo<Logrecord$LogRecordProto, Logrecord$LogRecordProto$Builder> implements
			Logrecord$LogRecordProtoOrBuilder {
		/**
		 * Package-private, so builders are created only by code in this package. A new builder
		 * starts from the record class's DEFAULT_INSTANCE rather than from an object built here.
		 */
		Logrecord$LogRecordProto$Builder() {
			super(Logrecord$LogRecordProto.DEFAULT_INSTANCE);
		}


		/**
		 * Presence and value are read separately. Both delegate to the instance, so what getLevel
		 * returns while hasLevel is false is decided there, not in this builder.
		 */
		@Override
		public boolean hasLevel() {
			return instance.hasLevel();
		}
		@Override
		public int getLevel() {
			return instance.getLevel();
		}
		/**
		 * This pattern is shared by every mutator in the class: copyOnWrite() runs before the
		 * instance is touched, then the call is forwarded, then this is returned. Keep that order
		 * when adding a field, because no mutator here changes the instance without calling
		 * copyOnWrite() first.
		 */
		public Logrecord$LogRecordProto$Builder setLevel(int value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setLevel(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearLevel() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearLevel();
			return this;
		}


		@Override
		public boolean hasEventId() {
			return instance.hasEventId();
		}
		@Override
		public Eventid$EventIdMessage getEventId() {
			return instance.getEventId();
		}
		/**
		 * Takes a finished event id message. The overload below accepts that message's builder
		 * instead.
		 */
		public Logrecord$LogRecordProto$Builder setEventId(Eventid$EventIdMessage value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setEventId(value);
			return this;
		}
		/**
		 * Calls build() once, at the time of this call, and hands only the built message to the
		 * instance. Later edits to builderForValue are not passed on by this method; call it again
		 * to pick them up.
		 */
		public Logrecord$LogRecordProto$Builder setEventId(
				Eventid$EventIdMessage$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setEventId(builderForValue.build());
			return this;
		}
		/**
		 * Unlike setEventId, this forwards to the instance's mergeEventId. How value is combined
		 * with an event id that is already present is decided there.
		 */
		public Logrecord$LogRecordProto$Builder mergeEventId(Eventid$EventIdMessage value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).mergeEventId(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearEventId() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearEventId();
			return this;
		}


		/**
		 * Wraps the instance's list in Collections.unmodifiableList. Writes through the returned
		 * view throw UnsupportedOperationException, so callers must change the list through
		 * addParameter, setParameter, addAllParameter, addParameterBytes or clearParameter.
		 */
		@Override
		public List<String> getParameterList() {
			return Collections.unmodifiableList(
					((Logrecord$LogRecordProto) instance).getParameterList());
		}
		@Override
		public int getParameterCount() {
			return instance.getParameterCount();
		}
		@Override
		public String getParameter(int index) {
			return instance.getParameter(index);
		}
		/**
		 * Indexed like getParameter. The index reaches the instance unchanged, so out-of-range
		 * handling belongs to the instance.
		 */
		@Override
		public bet getParameterBytes(int index) {
			return instance.getParameterBytes(index);
		}
		/**
		 * There is no range check in the builder; index and value are forwarded as given after
		 * copyOnWrite().
		 */
		public Logrecord$LogRecordProto$Builder setParameter(
				int index, String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setParameter(index, value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addParameter(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addParameter(value);
			return this;
		}
		/**
		 * Hands values to the instance in one call, after a single copyOnWrite(), instead of
		 * looping over addParameter.
		 */
		public Logrecord$LogRecordProto$Builder addAllParameter(
				Iterable<String> values) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addAllParameter(values);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearParameter() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearParameter();
			return this;
		}
		/**
		 * Byte input for this list can only be appended. The builder has no indexed bet setter for
		 * parameters.
		 */
		public Logrecord$LogRecordProto$Builder addParameterBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addParameterBytes(value);
			return this;
		}


		@Override
		public boolean hasMessageFormat() {
			return instance.hasMessageFormat();
		}
		@Override
		public String getMessageFormat() {
			return instance.getMessageFormat();
		}
		@Override
		public bet getMessageFormatBytes() {
			return instance.getMessageFormatBytes();
		}
		/**
		 * The String setter and the bet setter below are two entry points for the same text field.
		 * Both follow the copy-then-forward order.
		 */
		public Logrecord$LogRecordProto$Builder setMessageFormat(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setMessageFormat(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setMessageFormatBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setMessageFormatBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearMessageFormat() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearMessageFormat();
			return this;
		}


		@Override
		public boolean hasMessageHash() {
			return instance.hasMessageHash();
		}
		@Override
		public long getMessageHash() {
			return instance.getMessageHash();
		}
		/**
		 * A plain long is forwarded as given. The builder does not check or derive the hash from
		 * the message text.
		 */
		public Logrecord$LogRecordProto$Builder setMessageHash(long value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setMessageHash(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearMessageHash() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearMessageHash();
			return this;
		}


		@Override
		public boolean hasMessage() {
			return instance.hasMessage();
		}
		@Override
		public String getMessage() {
			return instance.getMessage();
		}
		@Override
		public bet getMessageBytes() {
			return instance.getMessageBytes();
		}
		/**
		 * Works like the format setters above. Message text and format are separate fields, each
		 * with its own has, set and clear methods.
		 */
		public Logrecord$LogRecordProto$Builder setMessage(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setMessage(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setMessageBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setMessageBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearMessage() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearMessage();
			return this;
		}


		@Override
		public boolean hasThreadName() {
			return instance.hasThreadName();
		}
		@Override
		public String getThreadName() {
			return instance.getThreadName();
		}
		@Override
		public bet getThreadNameBytes() {
			return instance.getThreadNameBytes();
		}
		/**
		 * Thread name follows the same text-field shape: a String getter and a bet getter, a
		 * String setter and a bet setter, and a clear method.
		 */
		public Logrecord$LogRecordProto$Builder setThreadName(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setThreadName(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setThreadNameBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setThreadNameBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearThreadName() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearThreadName();
			return this;
		}


		@Override
		public boolean hasThrown() {
			return instance.hasThrown();
		}
		@Override
		public Logrecord$ThrowableProto getThrown() {
			return instance.getThrown();
		}
		/**
		 * Nested throwable message. The overloads below take a builder (built once at call time)
		 * or merge into the current value through the instance's mergeThrown.
		 */
		public Logrecord$LogRecordProto$Builder setThrown(Logrecord$ThrowableProto value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setThrown(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setThrown(
				Logrecord$ThrowableProto$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setThrown(builderForValue.build());
			return this;
		}
		public Logrecord$LogRecordProto$Builder mergeThrown(Logrecord$ThrowableProto value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).mergeThrown(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearThrown() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearThrown();
			return this;
		}


		@Override
		public boolean hasSourceClassName() {
			return instance.hasSourceClassName();
		}
		@Override
		public String getSourceClassName() {
			return instance.getSourceClassName();
		}
		@Override
		public bet getSourceClassNameBytes() {
			return instance.getSourceClassNameBytes();
		}
		/**
		 * The source class name, source method name and file name blocks that follow all repeat
		 * this String and bet setter pattern.
		 */
		public Logrecord$LogRecordProto$Builder setSourceClassName(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setSourceClassName(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setSourceClassNameBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setSourceClassNameBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearSourceClassName() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearSourceClassName();
			return this;
		}


		@Override
		public boolean hasSourceMethodName() {
			return instance.hasSourceMethodName();
		}
		@Override
		public String getSourceMethodName() {
			return instance.getSourceMethodName();
		}
		@Override
		public bet getSourceMethodNameBytes() {
			return instance.getSourceMethodNameBytes();
		}
		public Logrecord$LogRecordProto$Builder setSourceMethodName(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setSourceMethodName(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setSourceMethodNameBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setSourceMethodNameBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearSourceMethodName() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearSourceMethodName();
			return this;
		}


		@Override
		public boolean hasFileName() {
			return instance.hasFileName();
		}
		@Override
		public String getFileName() {
			return instance.getFileName();
		}
		@Override
		public bet getFileNameBytes() {
			return instance.getFileNameBytes();
		}
		public Logrecord$LogRecordProto$Builder setFileName(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setFileName(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder setFileNameBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setFileNameBytes(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearFileName() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearFileName();
			return this;
		}


		@Override
		public boolean hasLineNumber() {
			return instance.hasLineNumber();
		}
		@Override
		public int getLineNumber() {
			return instance.getLineNumber();
		}
		/**
		 * Line number is a plain int forwarded unchanged; clearLineNumber is the way to remove it
		 * again.
		 */
		public Logrecord$LogRecordProto$Builder setLineNumber(int value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).setLineNumber(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearLineNumber() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearLineNumber();
			return this;
		}


		/**
		 * Read-only view like getParameterList. Modify this list only through the add, set, addAll
		 * and clear methods that follow.
		 */
		@Override
		public List<String> getIosCallStackSymbolsList() {
			return Collections.unmodifiableList(
					((Logrecord$LogRecordProto) instance).getIosCallStackSymbolsList());
		}
		@Override
		public int getIosCallStackSymbolsCount() {
			return instance.getIosCallStackSymbolsCount();
		}
		@Override
		public String getIosCallStackSymbols(int index) {
			return instance.getIosCallStackSymbols(index);
		}
		@Override
		public bet getIosCallStackSymbolsBytes(int index) {
			return instance.getIosCallStackSymbolsBytes(index);
		}
		/**
		 * The index is forwarded without a range check here.
		 */
		public Logrecord$LogRecordProto$Builder setIosCallStackSymbols(
				int index, String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setIosCallStackSymbols(index, value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addIosCallStackSymbols(String value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCallStackSymbols(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addAllIosCallStackSymbols(
				Iterable<String> values) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addAllIosCallStackSymbols(values);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearIosCallStackSymbols() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearIosCallStackSymbols();
			return this;
		}
		/**
		 * As with parameters, byte input for this list can only be appended. No indexed bet setter
		 * exists.
		 */
		public Logrecord$LogRecordProto$Builder addIosCallStackSymbolsBytes(bet value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCallStackSymbolsBytes(value);
			return this;
		}


		/**
		 * Code modules are message elements. Their list methods add more than the string lists:
		 * inserting at an index, removing by index, and overloads that take element builders.
		 */
		@Override
		public List<Logrecord$CodeModuleProto> getIosCodeModulesList() {
			return Collections.unmodifiableList(
					((Logrecord$LogRecordProto) instance).getIosCodeModulesList());
		}
		@Override
		public int getIosCodeModulesCount() {
			return instance.getIosCodeModulesCount();
		}
		@Override
		public Logrecord$CodeModuleProto getIosCodeModules(int index) {
			return instance.getIosCodeModules(index);
		}
		public Logrecord$LogRecordProto$Builder setIosCodeModules(
				int index, Logrecord$CodeModuleProto value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setIosCodeModules(index, value);
			return this;
		}
		/**
		 * The element builder is built once, at this call, and only the resulting message goes to
		 * the instance for the given index.
		 */
		public Logrecord$LogRecordProto$Builder setIosCodeModules(
				int index, Logrecord$CodeModuleProto$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setIosCodeModules(index, builderForValue.build());
			return this;
		}
		/**
		 * There are four add overloads, with or without an index and taking either a message or a
		 * builder. Each builder form calls build() before forwarding.
		 */
		public Logrecord$LogRecordProto$Builder addIosCodeModules(Logrecord$CodeModuleProto value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCodeModules(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addIosCodeModules(
				int index, Logrecord$CodeModuleProto value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCodeModules(index, value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addIosCodeModules(
				Logrecord$CodeModuleProto$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCodeModules(builderForValue.build());
			return this;
		}
		public Logrecord$LogRecordProto$Builder addIosCodeModules(
				int index, Logrecord$CodeModuleProto$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addIosCodeModules(index, builderForValue.build());
			return this;
		}
		/**
		 * Accepts any Iterable of CodeModuleProto or a subtype. It is forwarded whole after a
		 * single copyOnWrite().
		 */
		public Logrecord$LogRecordProto$Builder addAllIosCodeModules(
				Iterable<? extends Logrecord$CodeModuleProto> values) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addAllIosCodeModules(values);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearIosCodeModules() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearIosCodeModules();
			return this;
		}
		/**
		 * Removal by index exists only for the two message lists. The string lists have only
		 * clear.
		 */
		public Logrecord$LogRecordProto$Builder removeIosCodeModules(int index) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).removeIosCodeModules(index);
			return this;
		}


		/**
		 * The iOS frame list mirrors the code module list. The getter returns a read-only view,
		 * and the mutators below set, insert, append, add all, clear and remove frames.
		 */
		@Override
		public List<Logrecord$IosFrame> getDeobfuscatedIosFramesList() {
			return Collections.unmodifiableList(
					((Logrecord$LogRecordProto) instance).getDeobfuscatedIosFramesList());
		}
		@Override
		public int getDeobfuscatedIosFramesCount() {
			return instance.getDeobfuscatedIosFramesCount();
		}
		@Override
		public Logrecord$IosFrame getDeobfuscatedIosFrames(int index) {
			return instance.getDeobfuscatedIosFrames(index);
		}
		public Logrecord$LogRecordProto$Builder setDeobfuscatedIosFrames(
				int index, Logrecord$IosFrame value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setDeobfuscatedIosFrames(index, value);
			return this;
		}
		/**
		 * Builds the frame once and passes only the built message along, so later changes to
		 * builderForValue are not applied by this call.
		 */
		public Logrecord$LogRecordProto$Builder setDeobfuscatedIosFrames(
				int index, Logrecord$IosFrame$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance)
				.setDeobfuscatedIosFrames(index, builderForValue.build());
			return this;
		}
		public Logrecord$LogRecordProto$Builder addDeobfuscatedIosFrames(Logrecord$IosFrame value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addDeobfuscatedIosFrames(value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addDeobfuscatedIosFrames(
				int index, Logrecord$IosFrame value) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addDeobfuscatedIosFrames(index, value);
			return this;
		}
		public Logrecord$LogRecordProto$Builder addDeobfuscatedIosFrames(
				Logrecord$IosFrame$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addDeobfuscatedIosFrames(builderForValue.build());
			return this;
		}
		/**
		 * Indexed insert from a builder: build() runs first, and the index reaches the instance
		 * unchanged.
		 */
		public Logrecord$LogRecordProto$Builder addDeobfuscatedIosFrames(
				int index, Logrecord$IosFrame$Builder builderForValue) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addDeobfuscatedIosFrames(index, builderForValue.build());
			return this;
		}
		public Logrecord$LogRecordProto$Builder addAllDeobfuscatedIosFrames(
				Iterable<? extends Logrecord$IosFrame> values) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).addAllDeobfuscatedIosFrames(values);
			return this;
		}
		public Logrecord$LogRecordProto$Builder clearDeobfuscatedIosFrames() {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).clearDeobfuscatedIosFrames();
			return this;
		}
		/**
		 * Like the other mutators, it forwards the index unchanged after copyOnWrite() and returns
		 * this, so it can end a chain of builder calls.
		 */
		public Logrecord$LogRecordProto$Builder removeDeobfuscatedIosFrames(int index) {
			copyOnWrite();
			((Logrecord$LogRecordProto) instance).removeDeobfuscatedIosFrames(index);
			return this;
		}
	}
