/*
 * Defines six Protocol Buffers message types with their builders: a list of mac strings, a
 * start/end int32 pair, an app name with a list of those pairs, a required mac with a list of app
 * entries, a list of those per-mac entries, and an acknowledgement with a required error code and
 * an optional copy of that list. Bytes come in through each type's static PARSER, whose private
 * constructor walks the wire tags and fills an immutable message. They go out through writeTo,
 * after getSerializedSize has cached the byte count. Builders hold the mutable state and share
 * lists with built messages until a write forces a copy. The outer static block builds the file
 * descriptor and the field accessor tables that every getDescriptor call and all reflective field
 * access read.
 */
package com.obrelor.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static-only holder for the nested message classes and for the descriptor state they share; the
 * private constructor below keeps it from being instantiated.
 */
public final class UcMHistoryApp {
    private UcMHistoryApp() {}
    /**
     * Declares no extensions, so the body is empty and the registry passed in is left as it was;
     * callers can still invoke it so that registration code looks the same for every schema
     * holder.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }
    /**
     * Read-only accessors shared by the message and its Builder, so code that only reads the mac
     * list can accept either one without forcing a build.
     */
    public interface history_app_macOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app_mac)
            MessageOrBuilder {

        /**
         * <code>repeated string mac = 1;</code>
         */
        ProtocolStringList
        getMacList();
        /**
         * <code>repeated string mac = 1;</code>
         */
        int getMacCount();
        /**
         * <code>repeated string mac = 1;</code>
         */
        String getMac(int index);
        /**
         * <code>repeated string mac = 1;</code>
         */
        ByteString
        getMacBytes(int index);
    }
    /**
     * Protobuf type {@code history_app_mac}
     */
    public  static final class history_app_mac extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app_mac)
            history_app_macOrBuilder {
        // Use history_app_mac.newBuilder() to construct.
        private history_app_mac(GeneratedMessage.Builder<?> builder) {
            // The superclass constructor takes over the builder's common state; the field values
            // themselves are copied in afterwards by Builder.buildPartial.
            super(builder);
            // Keeps whatever unknown fields the builder collected, so fields this schema does not
            // declare survive a parse, rebuild and reserialize round trip.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block at the end of this class to make the default instance; it
         * skips the builder and starts with an empty unknown-field set, and initFields must be
         * called afterwards.
         */
        private history_app_mac(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Java serialization of messages goes through writeReplace, so this fixed id is not tied
         * to the field layout.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Assigned once in the static block at the end of this class; every default-valued
         * comparison in the Builder relies on identity with this object.
         */
        private static final history_app_mac defaultInstance;
        public static history_app_mac getDefaultInstance() {
            return defaultInstance;
        }

        public history_app_mac getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fixed at construction: copied from the builder, built at the end of parsing, or empty
         * for the default instance.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor called only by PARSER: reads tags until end of input or an end-group
         * tag, appending each mac entry, and in the finally block always freezes the list and
         * builds the unknown fields, even when an exception is on its way out.
         */
        private history_app_mac(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the shared empty list first, so a stream with no mac entries yields a message
            // whose getMacCount is 0 rather than a null list.
            initFields();
            // Local flag with bit 0x1 set once this parse has swapped the shared empty list for
            // its own list; it decides whether the list needs freezing at the end.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case 0 branch below
                    // treats as normal completion.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags this schema does not know are kept in unknownFields;
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        case 10: {
                            // The entry is kept as raw bytes and not decoded here; getMac turns it
                            // into a String on first access.
                            ByteString bs = input.readBytes();
                            // The first entry allocates a private list, because initFields left
                            // the shared empty constant in place and that constant must never be
                            // appended to.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                mac_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Entries keep stream order, and duplicates are kept as separate
                            // entries.
                            mac_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException, so callers
                // handle a single exception type that carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure: a list this parse created is replaced by an
                // unmodifiable view, so the finished message cannot be changed through getMacList.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = mac_.getUnmodifiableView();
                }
                // Built here and not earlier, so unknown fields read before an error are still
                // attached to the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Comes from the outer static block by index, so it is available as soon as the outer
         * class has initialized.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_history_app_mac_descriptor;
        }

        /**
         * Resolves the reflective accessors lazily on first use, matching the field names in the
         * outer table to this class's and its Builder's methods.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app_mac.class, history_app_mac.Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom below delegates here; parsePartialFrom
         * builds a new message through the parsing constructor on each call.
         */
        public static Parser<history_app_mac> PARSER =
                new AbstractParser<history_app_mac>() {
                    public history_app_mac parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new history_app_mac(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<history_app_mac> getParserForType() {
            return PARSER;
        }

        /**
         * Field number 1, matching the tag arithmetic used by the parsing constructor and by
         * writeTo.
         */
        public static final int MAC_FIELD_NUMBER = 1;
        /**
         * Holds either the shared empty constant or an unmodifiable view, so every getter here
         * reads a list that cannot change underneath it.
         */
        private LazyStringList mac_;
        /**
         * <code>repeated string mac = 1;</code>
         */
        public ProtocolStringList
        getMacList() {
            // Returns the stored list itself, which after parsing or building is an unmodifiable
            // view or the shared empty constant.
            return mac_;
        }
        /**
         * <code>repeated string mac = 1;</code>
         */
        public int getMacCount() {
            // 0 for the default instance and for a stream with no field-1 entries.
            return mac_.size();
        }
        /**
         * <code>repeated string mac = 1;</code>
         */
        public String getMac(int index) {
            // Decodes the bytes at this position on first access; an index outside 0 to
            // getMacCount() - 1 throws as for any List.
            return mac_.get(index);
        }
        /**
         * <code>repeated string mac = 1;</code>
         */
        public ByteString
        getMacBytes(int index) {
            // Returns the bytes without a decoding round trip, useful when an entry holds bytes
            // that are not valid UTF-8.
            return mac_.getByteString(index);
        }

        /**
         * Resets the field to the shared empty list; called by the parsing constructor and by the
         * static block for the default instance.
         */
        private void initFields() {
            mac_ = LazyStringArrayList.EMPTY;
        }
        /**
         * Three-state cache: -1 not yet checked, 0 known incomplete, 1 known complete.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // With no required fields the answer is always true, so the first call stores 1 and
            // later calls return early.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each mac entry as its own field-1 record, in list order, followed by any unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called only for its side effect of caching the size before any bytes are written.
            getSerializedSize();
            // Written one record per entry: a tag byte, a length varint, then the raw bytes, so
            // two entries produce two separate records.
            for (int i = 0; i < mac_.size(); i++) {
                output.writeBytes(1, mac_.getByteString(i));
            }
            // Unknown fields go last, so a message parsed and written again keeps the bytes it did
            // not recognize.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed; the message is immutable, so a computed value stays valid for its
         * lifetime.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums the payload of every entry, one tag byte per entry, and the unknown fields; for
         * entries "ab" and "cde" the payload is (1+2)+(1+3)=7, plus 2 tag bytes, giving 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Each entry adds a length varint plus its byte count; strings up to 127 bytes
                // need one length byte and 128 bytes need two.
                int dataSize = 0;
                for (int i = 0; i < mac_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(mac_.getByteString(i));
                }
                size += dataSize;
                // Tag 10 is below 128, so it takes one varint byte, which makes the tag cost
                // exactly the entry count.
                size += 1 * getMacList().size();
            }
            size += getUnknownFields().getSerializedSize();
            // Cached, so writeTo and any enclosing message reuse the value without walking the
            // list again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the superclass, which supplies the replacement object used when a message
         * is written with Java serialization.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads below differ only in input type; each checks isInitialized after
         * parsing and throws if required fields are missing, which for this type always passes.
         */
        public static history_app_mac parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app_mac parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app_mac parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app_mac parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app_mac parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app_mac parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length first, then exactly that many bytes as one message; it returns
         * null when the stream is already at its end, and separates several messages written one
         * after another.
         */
        public static history_app_mac parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static history_app_mac parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static history_app_mac parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app_mac parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh Builder starts with the shared empty list and no ownership bit.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype through mergeFrom; because the new builder is empty, it takes over
         * the prototype's unmodifiable list without copying it.
         */
        public static Builder newBuilder(history_app_mac prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Editing the returned builder leaves this message unchanged: the shared list is copied on
         * the first write.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Makes a builder nested inside a parent builder, reporting its changes to that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code history_app_mac}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app_mac)
                history_app_macOrBuilder {
            /**
             * Same descriptor as the message class's static getDescriptor.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_history_app_mac_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app_mac.class, history_app_mac.Builder.class);
            }

            // Construct using UcMHistoryApp.history_app_mac.newBuilder()
            private Builder() {
                // Runs the optional eager setup; for this type there is nothing to set up.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Attaches this builder to a parent, so onChanged calls here mark the parent's
                // cached state as dirty.
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The branch is empty because this type has no message-typed fields that could need a
             * field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (history_app_mac.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Drops back to the shared empty list and clears the ownership bit, so the next add
             * copies before writing.
             */
            public Builder clear() {
                super.clear();
                mac_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Takes a partial snapshot and merges it into a new builder; the two then share an
             * unmodifiable list, and whichever writes first copies it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_history_app_mac_descriptor;
            }

            public history_app_mac getDefaultInstanceForType() {
                return history_app_mac.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the required-field check; for this type the check always
             * passes.
             */
            public history_app_mac build() {
                history_app_mac result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the new message, freezing it first if this builder owns a
             * mutable copy.
             */
            public history_app_mac buildPartial() {
                history_app_mac result = new history_app_mac(this);
                // After freezing, the ownership bit is cleared, so a later add on this builder
                // copies the list instead of changing the message that was just built.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = mac_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The message and the builder now reference the same unmodifiable list.
                result.mac_ = mac_;
                // Lets the superclass know a build happened, so later changes are reported again
                // to any parent.
                onBuilt();
                return result;
            }

            /**
             * Messages of other types fall back to the superclass merge, which copies fields
             * through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof history_app_mac) {
                    return mergeFrom((history_app_mac)other);
                } else {
                    // Reflective path: the superclass matches fields by descriptor, which is
                    // slower than the typed overload below.
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's entries to this builder's list and merges its unknown
             * fields; an empty other list changes nothing.
             */
            public Builder mergeFrom(history_app_mac other) {
                // The default instance holds nothing, so merging it is skipped by an identity
                // check.
                if (other == history_app_mac.getDefaultInstance()) return this;
                if (!other.mac_.isEmpty()) {
                    // When this builder has no entries, it reuses the other message's unmodifiable
                    // list and clears the ownership bit, so no copy is made until a later write.
                    if (mac_.isEmpty()) {
                        mac_ = other.mac_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private first, then extended: [a] merged with
                        // [b, c] gives [a, b, c], and repeated values are kept.
                        ensureMacIsMutable();
                        mac_.addAll(other.mac_);
                    }
                    onChanged();
                }
                // Unknown fields are merged as well, so the merged message writes both sides'
                // unrecognized bytes.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a partial message and merges it; on a parse error the finally block still
             * merges what was read before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                history_app_mac parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check; build or isInitialized
                    // applies it later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parsing constructor is kept, so the
                    // builder is not left without the data read so far.
                    parsedMessage = (history_app_mac) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means mac_ is a mutable list this builder owns; cleared means it is
             * shared or the empty constant and must be copied before any write.
             */
            private int bitField0_;

            private LazyStringList mac_ = LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write gate: every mutating method calls this first, so shared lists from
             * messages or merges are never changed in place.
             */
            private void ensureMacIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = new LazyStringArrayList(mac_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public ProtocolStringList
            getMacList() {
                // Callers get a read-only view, so the list can change only through this builder's
                // own methods.
                return mac_.getUnmodifiableView();
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public int getMacCount() {
                return mac_.size();
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public String getMac(int index) {
                return mac_.get(index);
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public ByteString
            getMacBytes(int index) {
                return mac_.getByteString(index);
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public Builder setMac(
                    int index, String value) {
                // A null entry is rejected before the list is touched, so a failed call leaves the
                // builder as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                // The index must already exist, from 0 to getMacCount() - 1; this replaces an
                // entry and cannot grow the list.
                mac_.set(index, value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public Builder addMac(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                // Appends at the end; the String is stored as is and converted to bytes when
                // serialized.
                mac_.add(value);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public Builder addAllMac(
                    Iterable<String> values) {
                // Makes the list private once, then appends every value in iteration order.
                ensureMacIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, mac_);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public Builder clearMac() {
                // Goes back to the shared empty constant rather than emptying the owned list,
                // which could still be shared.
                mac_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * <code>repeated string mac = 1;</code>
             */
            public Builder addMacBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                // Stores raw bytes, so a value that is not valid UTF-8 is written back unchanged.
                mac_.add(value);
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:history_app_mac)
        }

        static {
            // Builds the default instance outside any builder; initFields gives it the shared
            // empty list, so getMacCount returns 0.
            defaultInstance = new history_app_mac(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:history_app_mac)
    }

    /**
     * Read-only view of a pair of optional int32 values, each with its own presence check so that
     * an absent value can be told apart from an explicit 0.
     */
    public interface app_timeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:app_time)
            MessageOrBuilder {

        /**
         * <code>optional int32 start_time = 1;</code>
         */
        boolean hasStartTime();
        /**
         * <code>optional int32 start_time = 1;</code>
         */
        int getStartTime();

        /**
         * <code>optional int32 end_time = 2;</code>
         */
        boolean hasEndTime();
        /**
         * <code>optional int32 end_time = 2;</code>
         */
        int getEndTime();
    }
    /**
     * Protobuf type {@code app_time}
     */
    public  static final class app_time extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:app_time)
            app_timeOrBuilder {
        // Use app_time.newBuilder() to construct.
        private app_time(GeneratedMessage.Builder<?> builder) {
            // Field values and presence bits are copied in afterwards by Builder.buildPartial.
            super(builder);
            // Keeps unknown fields from the builder for round trips.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance built in the static block; both values stay 0 with no
         * presence bits set.
         */
        private app_time(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final long serialVersionUID = 0L;
        /**
         * Set once in the static block; Builder.mergeFrom compares against it by identity.
         */
        private static final app_time defaultInstance;
        public static app_time getDefaultInstance() {
            return defaultInstance;
        }

        public app_time getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER: reads varint fields 1 and 2, sets their presence
         * bits, and sends all other tags to unknown fields.
         */
        private app_time(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Both values start at 0, so a missing field reads as 0 while its has-method reports
            // false.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // 0 marks end of input; any other value is matched below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // An unrecognized tag is kept, and false from parseUnknownField means
                            // an end-group tag, which stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // Assignment rather than accumulation: if field 1 occurs twice, the
                            // later value wins.
                            startTime_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0: (2 << 3) | 0.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // The later value again wins; a negative int32 arrives as a ten-byte
                            // varint and reads back unchanged.
                            endTime_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message carries whatever start and end values were read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so the partial message also has its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_app_time_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_app_time_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            app_time.class, app_time.Builder.class);
        }

        public static Parser<app_time> PARSER =
                new AbstractParser<app_time>() {
                    public app_time parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Every parseFrom overload of this type creates its message here.
                        return new app_time(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<app_time> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 for start_time, 0x2 for end_time; set only by parsing or copied by
         * buildPartial.
         */
        private int bitField0_;
        public static final int START_TIME_FIELD_NUMBER = 1;
        /**
         * Meaningful only when bit 0x1 is set; otherwise it holds 0.
         */
        private int startTime_;
        /**
         * <code>optional int32 start_time = 1;</code>
         */
        public boolean hasStartTime() {
            // Distinguishes an explicit 0 from a missing value, which getStartTime alone cannot
            // do.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 start_time = 1;</code>
         */
        public int getStartTime() {
            // Returns 0 when absent; check hasStartTime when that difference matters.
            return startTime_;
        }

        public static final int END_TIME_FIELD_NUMBER = 2;
        private int endTime_;
        /**
         * <code>optional int32 end_time = 2;</code>
         */
        public boolean hasEndTime() {
            // Same presence rule as hasStartTime, using bit 0x2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 end_time = 2;</code>
         */
        public int getEndTime() {
            return endTime_;
        }

        /**
         * Resets both values to 0 without touching the presence bits.
         */
        private void initFields() {
            startTime_ = 0;
            endTime_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so the cache always settles on 1 at the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache; nothing here depends on its value.
            getSerializedSize();
            // Only present values are written, so a message with start_time explicitly 0 writes it
            // while an absent one writes nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Field 2 is written after field 1, matching field-number order.
                output.writeInt32(2, endTime_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds one tag byte plus a varint for each present value: start_time 300 gives 1 + 2 = 3
         * bytes, and a negative value gives 1 + 10 = 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Absent fields add nothing, so the default instance with no unknown fields has size
            // 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, endTime_);
            }
            size += getUnknownFields().getSerializedSize();
            // Cached for the immutable message; enclosing messages read this when writing length
            // prefixes.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static app_time parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static app_time parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static app_time parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static app_time parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static app_time parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static app_time parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static app_time parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static app_time parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static app_time parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static app_time parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with both values 0 and no presence bits.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(app_time prototype) {
            // Copies only the prototype's present values, so absence survives the copy.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code app_time}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:app_time)
                app_timeOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_app_time_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_app_time_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                app_time.class, app_time.Builder.class);
            }

            // Construct using UcMHistoryApp.app_time.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (app_time.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and their presence bits, plus the common state cleared by the
             * superclass.
             */
            public Builder clear() {
                super.clear();
                startTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                endTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // The new builder receives the same values and presence bits, since mergeFrom
                // copies only present fields and buildPartial keeps the bits.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_app_time_descriptor;
            }

            public app_time getDefaultInstanceForType() {
                return app_time.getDefaultInstance();
            }

            public app_time build() {
                // Never throws for this type, since it has no required fields.
                app_time result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values unconditionally and moves only the bits that are set from builder
             * to message; absent values are already 0.
             */
            public app_time buildPartial() {
                app_time result = new app_time(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endTime_ = endTime_;
                // The message gets a fresh bit set built from the builder's bits, so later builder
                // changes do not affect it.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof app_time) {
                    return mergeFrom((app_time)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only fields the other message has: a builder holding start 5 and end 9
             * merged with a message holding only end 12 ends with start 5 and end 12.
             */
            public Builder mergeFrom(app_time other) {
                if (other == app_time.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                // Unknown fields from both sides are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, values read before the failure are still merged into this builder
             * before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                app_time parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (app_time) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence bits for this builder, with the same layout as the message's field.
             */
            private int bitField0_;

            private int startTime_ ;
            /**
             * <code>optional int32 start_time = 1;</code>
             */
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 start_time = 1;</code>
             */
            public int getStartTime() {
                return startTime_;
            }
            /**
             * <code>optional int32 start_time = 1;</code>
             */
            public Builder setStartTime(int value) {
                // Marks the field present even when the value is 0, so writeTo will emit it.
                bitField0_ |= 0x00000001;
                startTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 start_time = 1;</code>
             */
            public Builder clearStartTime() {
                // Clears presence and zeroes the value, so the field is no longer written.
                bitField0_ = (bitField0_ & ~0x00000001);
                startTime_ = 0;
                onChanged();
                return this;
            }

            private int endTime_ ;
            /**
             * <code>optional int32 end_time = 2;</code>
             */
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 end_time = 2;</code>
             */
            public int getEndTime() {
                return endTime_;
            }
            /**
             * <code>optional int32 end_time = 2;</code>
             */
            public Builder setEndTime(int value) {
                // Sets presence bit 0x2 and stores the value; any int32, including negative
                // numbers, is accepted.
                bitField0_ |= 0x00000002;
                endTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 end_time = 2;</code>
             */
            public Builder clearEndTime() {
                // Field 2 is then omitted from output until set again.
                bitField0_ = (bitField0_ & ~0x00000002);
                endTime_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:app_time)
        }

        static {
            // Default instance: both values 0 and both has-methods false.
            defaultInstance = new app_time(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:app_time)
    }

    /**
     * Read-only view of an optional app name and a repeated list of start/end entries, which a
     * Builder serves either from a plain list or from a per-element builder structure.
     */
    public interface history_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app)
            MessageOrBuilder {

        /**
         * <code>optional string app_name = 1;</code>
         */
        boolean hasAppName();
        /**
         * <code>optional string app_name = 1;</code>
         */
        String getAppName();
        /**
         * <code>optional string app_name = 1;</code>
         */
        ByteString
        getAppNameBytes();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        List<? extends app_timeOrBuilder>
        getAppTimeOrBuilderList();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        List<app_time>
        getAppTimeList();
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        int getAppTimeCount();
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        app_time getAppTime(int index);
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        app_timeOrBuilder getAppTimeOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code history_app}
     */
    public  static final class history_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app)
            history_appOrBuilder {
        // Use history_app.newBuilder() to construct.
        private history_app(GeneratedMessage.Builder<?> builder) {
            // The name, presence bits and list are filled in afterwards by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance; initFields in the static block gives it an empty name and
         * an empty list.
         */
        private history_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final long serialVersionUID = 0L;
        private static final history_app defaultInstance;
        public static history_app getDefaultInstance() {
            return defaultInstance;
        }

        public history_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER: reads field 1 as raw name bytes and field 2 as
         * nested app_time messages, and freezes any list it created in the finally block.
         */
        private history_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x2 records that this parse replaced the shared empty list with its own list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            // Stored as bytes; if field 1 appears twice, the later bytes replace
                            // the earlier ones.
                            appName_ = bs;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                        case 18: {
                            // The first entry allocates a list, since the empty list from
                            // initFields cannot be added to.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                appTime_ = new ArrayList<app_time>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each entry is a nested message with its own length prefix, parsed by
                            // app_time's PARSER, and entries keep stream order.
                            appTime_.add(input.readMessage(app_time.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message holds the name and entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // A list this parse created is wrapped as unmodifiable, so the message cannot be
                // changed through getAppTimeList.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    appTime_ = Collections.unmodifiableList(appTime_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_history_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_history_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app.class, history_app.Builder.class);
        }

        public static Parser<history_app> PARSER =
                new AbstractParser<history_app>() {
                    public history_app parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new history_app(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<history_app> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 is app_name presence; the repeated list has no presence bit and is simply empty
         * when absent.
         */
        private int bitField0_;
        public static final int APP_NAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the getters below convert between them and keep
         * the result.
         */
        private Object appName_;
        /**
         * <code>optional string app_name = 1;</code>
         */
        public boolean hasAppName() {
            // True only when field 1 was parsed or set; an empty-string name still counts as
            // present if it was set.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string app_name = 1;</code>
         */
        public String getAppName() {
            // Returns a stored String directly; otherwise it decodes the bytes as UTF-8.
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Replaces the bytes with the decoded String only when they are valid UTF-8, so
                // invalid bytes are kept and written back as they came, and each later call
                // decodes them again.
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string app_name = 1;</code>
         */
        public ByteString
        getAppNameBytes() {
            // Encodes a stored String once and keeps the bytes, so later size and write calls do
            // not encode again.
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APP_TIME_FIELD_NUMBER = 2;
        /**
         * An unmodifiable list after parsing or building, or the empty list from initFields.
         */
        private List<app_time> appTime_;
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        public List<app_time> getAppTimeList() {
            // The same list object the message holds; attempts to change it fail.
            return appTime_;
        }
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        public List<? extends app_timeOrBuilder>
        getAppTimeOrBuilderList() {
            // Returns the same list as getAppTimeList under the wider interface type; nothing is
            // copied.
            return appTime_;
        }
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        public int getAppTimeCount() {
            return appTime_.size();
        }
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        public app_time getAppTime(int index) {
            // Positions follow stream or insertion order; an index outside the list throws.
            return appTime_.get(index);
        }
        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        public app_timeOrBuilder getAppTimeOrBuilder(
                int index) {
            return appTime_.get(index);
        }

        /**
         * An empty name and an empty list, so the getters work without presence checks.
         */
        private void initFields() {
            appName_ = "";
            appTime_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Nothing to check: the name is optional and app_time has no required fields, so this
         * always ends at 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Warms the cached sizes for this message and, through computeMessageSize, for each
            // nested entry before anything is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Goes through getAppNameBytes, which may swap a stored String for its encoded
                // bytes.
                output.writeBytes(1, getAppNameBytes());
            }
            for (int i = 0; i < appTime_.size(); i++) {
                // Each entry is written with tag 18 and a length prefix taken from the nested
                // message's cached size.
                output.writeMessage(2, appTime_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // For name "ab" and one entry holding start 300 and end 5: name costs 1 + 1 + 2 = 4,
            // the entry 1 + 1 + 5 = 7, so the total is 11.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte, a length varint, then the UTF-8 bytes; encoding happens at most once
                // thanks to the cached bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getAppNameBytes());
            }
            for (int i = 0; i < appTime_.size(); i++) {
                // Tag byte, the nested size as a varint, then the nested size itself.
                size += CodedOutputStream
                        .computeMessageSize(2, appTime_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static history_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static history_app parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static history_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static history_app parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(history_app prototype) {
            // Copies the prototype's name and shares its entry list until the builder next writes
            // to it.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Later edits to the returned builder never reach this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code history_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app)
                history_appOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_history_app_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_history_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app.class, history_app.Builder.class);
            }

            // Construct using UcMHistoryApp.history_app.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, the list is moved into a
             * RepeatedFieldBuilder straight away instead of on first need.
             */
            private void maybeForceBuilderInitialization() {
                if (history_app.alwaysUseFieldBuilders) {
                    getAppTimeFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the name and its presence bit, then empties the list by whichever storage is
             * active: appTime_ is null once the field builder exists.
             */
            public Builder clear() {
                super.clear();
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                // Without a field builder, the shared empty list is restored and the ownership bit
                // 0x2 cleared.
                if (appTimeBuilder_ == null) {
                    appTime_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    // With a field builder, it is emptied in place and keeps ownership of the
                    // list.
                    appTimeBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                // Snapshot then merge, so the clone starts out sharing the nested messages.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_history_app_descriptor;
            }

            public history_app getDefaultInstanceForType() {
                return history_app.getDefaultInstance();
            }

            /**
             * No required fields at this level or in app_time, so the check always passes.
             */
            public history_app build() {
                history_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only bit 0x1 into the message: in the builder, bit 0x2 marks list ownership,
             * not presence, so the message's bit set never holds it.
             */
            public history_app buildPartial() {
                history_app result = new history_app(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appName_ = appName_;
                if (appTimeBuilder_ == null) {
                    // An owned list is frozen and the ownership bit cleared, so a later add copies
                    // instead of altering the built message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        appTime_ = Collections.unmodifiableList(appTime_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.appTime_ = appTime_;
                } else {
                    // The field builder builds each element builder and returns an immutable list.
                    result.appTime_ = appTimeBuilder_.build();
                }
                // Only the name's presence bit reaches the message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof history_app) {
                    return mergeFrom((history_app)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies the name if the other message has one, then appends its entries by whichever
             * storage this builder is using; unknown fields are combined too.
             */
            public Builder mergeFrom(history_app other) {
                if (other == history_app.getDefaultInstance()) return this;
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object, String or ByteString, so merging triggers no
                    // decoding.
                    appName_ = other.appName_;
                    onChanged();
                }
                if (appTimeBuilder_ == null) {
                    if (!other.appTime_.isEmpty()) {
                        // With no entries of its own, this builder takes the other's unmodifiable
                        // list as is and marks it not owned.
                        if (appTime_.isEmpty()) {
                            appTime_ = other.appTime_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise entries are appended after a copy-on-write: [x] merged
                            // with [y] gives [x, y].
                            ensureAppTimeIsMutable();
                            appTime_.addAll(other.appTime_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.appTime_.isEmpty()) {
                        // An empty field builder is disposed and the other list taken as is; a
                        // field builder is recreated only when the runtime flag asks for one.
                        if (appTimeBuilder_.isEmpty()) {
                            appTimeBuilder_.dispose();
                            appTimeBuilder_ = null;
                            appTime_ = other.appTime_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            appTimeBuilder_ =
                                    history_app.alwaysUseFieldBuilders ?
                                            getAppTimeFieldBuilder() : null;
                        } else {
                            // A non-empty field builder keeps its element builders and appends the
                            // other message's entries after them.
                            appTimeBuilder_.addAllMessages(other.appTime_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Any entries or name read before a parse failure are merged before the exception
             * propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                history_app parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (history_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 is app_name presence; bit 0x2 means appTime_ is a mutable list owned by this
             * builder.
             */
            private int bitField0_;

            /**
             * String or ByteString, following the same conversion rules as the message field.
             */
            private Object appName_ = "";
            /**
             * <code>optional string app_name = 1;</code>
             */
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string app_name = 1;</code>
             */
            public String getAppName() {
                // Same lazy decoding as the message: valid UTF-8 bytes are replaced by the String,
                // invalid bytes stay as they are.
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string app_name = 1;</code>
             */
            public ByteString
            getAppNameBytes() {
                // Encodes once and keeps the bytes for later calls.
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder setAppName(
                    String value) {
                // Null is rejected before any state changes, so the builder stays as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's name, which initFields set to the empty string.
                appName_ = getDefaultInstance().getAppName();
                onChanged();
                return this;
            }
            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder setAppNameBytes(
                    ByteString value) {
                // Accepts any bytes, including bytes that are not valid UTF-8, and writes them
                // back as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;
                onChanged();
                return this;
            }

            private List<app_time> appTime_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for the plain list; meaningful only while appTimeBuilder_ is null,
             * because once the field builder exists appTime_ is null.
             */
            private void ensureAppTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    appTime_ = new ArrayList<app_time>(appTime_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until getAppTimeFieldBuilder first runs; from then on it owns the entries and
             * every accessor below goes through it instead of appTime_.
             */
            private RepeatedFieldBuilder<
                    app_time, app_time.Builder, app_timeOrBuilder> appTimeBuilder_;

            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public List<app_time> getAppTimeList() {
                // The plain list is wrapped read-only; the field builder supplies its own message
                // list.
                if (appTimeBuilder_ == null) {
                    return Collections.unmodifiableList(appTime_);
                } else {
                    return appTimeBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public int getAppTimeCount() {
                if (appTimeBuilder_ == null) {
                    return appTime_.size();
                } else {
                    return appTimeBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time getAppTime(int index) {
                if (appTimeBuilder_ == null) {
                    return appTime_.get(index);
                } else {
                    return appTimeBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder setAppTime(
                    int index, app_time value) {
                // Replaces an entry that already exists; in list mode null is rejected before the
                // copy is made.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.set(index, value);
                    onChanged();
                } else {
                    appTimeBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder setAppTime(
                    int index, app_time.Builder builderForValue) {
                // Builds builderForValue once at this call; later edits to that builder do not
                // reach the stored entry.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder addAppTime(app_time value) {
                // Appends one entry, copying a shared list first.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.add(value);
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder addAppTime(
                    int index, app_time value) {
                // Inserts at index and shifts later entries right; index may equal the current
                // count to append.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.add(index, value);
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder addAppTime(
                    app_time.Builder builderForValue) {
                // Stores the built message, not the builder, so later edits to builderForValue are
                // not seen.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.add(builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder addAppTime(
                    int index, app_time.Builder builderForValue) {
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder addAllAppTime(
                    Iterable<? extends app_time> values) {
                // Makes the list private once, then appends every value in iteration order.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, appTime_);
                    onChanged();
                } else {
                    appTimeBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder clearAppTime() {
                // List mode returns to the shared empty list and clears ownership; field-builder
                // mode empties the field builder.
                if (appTimeBuilder_ == null) {
                    appTime_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    appTimeBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public Builder removeAppTime(int index) {
                // Shifts later entries left; an index outside the list throws.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.remove(index);
                    onChanged();
                } else {
                    appTimeBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder getAppTimeBuilder(
                    int index) {
                // Moves this builder into field-builder mode for good and returns a live builder
                // for the entry at index, whose edits appear in the next build.
                return getAppTimeFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_timeOrBuilder getAppTimeOrBuilder(
                    int index) {
                // Gives the stored message or, in field-builder mode, the live element builder,
                // without building it.
                if (appTimeBuilder_ == null) {
                    return appTime_.get(index);  } else {
                    return appTimeBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public List<? extends app_timeOrBuilder>
            getAppTimeOrBuilderList() {
                // Checks the field builder first, because appTime_ is null once it exists.
                if (appTimeBuilder_ != null) {
                    return appTimeBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appTime_);
                }
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder addAppTimeBuilder() {
                // Appends a default app_time and returns its builder, so callers can fill it in
                // place.
                return getAppTimeFieldBuilder().addBuilder(
                        app_time.getDefaultInstance());
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder addAppTimeBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder; later entries shift
                // right.
                return getAppTimeFieldBuilder().addBuilder(
                        index, app_time.getDefaultInstance());
            }
            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public List<app_time.Builder>
            getAppTimeBuilderList() {
                // Switches to field-builder mode and returns the live element builders.
                return getAppTimeFieldBuilder().getBuilderList();
            }
            /**
             * Created at most once per builder: it receives the current list, whether that list is
             * owned (bit 0x2) and may be changed in place, the parent link and the clean state.
             */
            private RepeatedFieldBuilder<
                    app_time, app_time.Builder, app_timeOrBuilder>
            getAppTimeFieldBuilder() {
                if (appTimeBuilder_ == null) {
                    appTimeBuilder_ = new RepeatedFieldBuilder<
                            app_time, app_time.Builder, app_timeOrBuilder>(
                            appTime_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // The plain list is dropped so no code path can read a stale copy; each
                    // accessor checks appTimeBuilder_ first.
                    appTime_ = null;
                }
                return appTimeBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:history_app)
        }

        static {
            // Default instance: no name present, empty name text, and no entries.
            defaultInstance = new history_app(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:history_app)
    }

    /**
     * Read-only view of a required mac string and a repeated list of history_app entries; the
     * message counts as complete only once the mac is present.
     */
    public interface user_history_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:user_history_app)
            MessageOrBuilder {

        /**
         * <code>required string mac = 1;</code>
         */
        boolean hasMac();
        /**
         * <code>required string mac = 1;</code>
         */
        String getMac();
        /**
         * <code>required string mac = 1;</code>
         */
        ByteString
        getMacBytes();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        List<? extends history_appOrBuilder>
        getAppInfoOrBuilderList();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        List<history_app>
        getAppInfoList();
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        int getAppInfoCount();
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        history_app getAppInfo(int index);
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        history_appOrBuilder getAppInfoOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code user_history_app}
     */
    public  static final class user_history_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:user_history_app)
            user_history_appOrBuilder {
        // Use user_history_app.newBuilder() to construct.
        private user_history_app(GeneratedMessage.Builder<?> builder) {
            // The mac, its presence bit and the list are filled in afterwards by
            // Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance, which has no mac and therefore fails isInitialized.
         */
        private user_history_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final long serialVersionUID = 0L;
        private static final user_history_app defaultInstance;
        public static user_history_app getDefaultInstance() {
            return defaultInstance;
        }

        public user_history_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER: reads field 1 as raw mac bytes and field 2 as nested
         * history_app messages; the required-field check is not made here but by isInitialized
         * afterwards.
         */
        private user_history_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited; a later occurrence replaces an
                        // earlier one.
                        case 10: {
                            ByteString bs = input.readBytes();
                            // Setting this bit is what makes the message complete; the bytes are
                            // not checked or decoded.
                            bitField0_ |= 0x00000001;
                            mac_ = bs;
                            break;
                        }
                        // Tag 18 is field 2; each nested history_app is read with its own length
                        // limit.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                appInfo_ = new ArrayList<history_app>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Entries keep stream order, and equal entries are kept separately.
                            appInfo_.add(input.readMessage(history_app.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // A list this parse created is wrapped as unmodifiable in the finally block, on
                // success and failure alike.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    appInfo_ = Collections.unmodifiableList(appInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_user_history_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            user_history_app.class, user_history_app.Builder.class);
        }

        public static Parser<user_history_app> PARSER =
                new AbstractParser<user_history_app>() {
                    public user_history_app parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new user_history_app(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<user_history_app> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks mac as present; the list has no bit.
         */
        private int bitField0_;
        public static final int MAC_FIELD_NUMBER = 1;
        /**
         * String or ByteString, with the same lazy UTF-8 conversion as the other string fields
         * here.
         */
        private Object mac_;
        /**
         * <code>required string mac = 1;</code>
         */
        public boolean hasMac() {
            // The only condition isInitialized checks for this type.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string mac = 1;</code>
         */
        public String getMac() {
            // Returns "" when absent, so use hasMac to tell an absent mac from an empty one.
            Object ref = mac_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only for valid UTF-8, so invalid bytes survive a
                // reserialization.
                if (bs.isValidUtf8()) {
                    mac_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string mac = 1;</code>
         */
        public ByteString
        getMacBytes() {
            // Encodes a stored String once and keeps the result.
            Object ref = mac_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mac_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APP_INFO_FIELD_NUMBER = 2;
        /**
         * Unmodifiable after parsing or building, or the empty list from initFields.
         */
        private List<history_app> appInfo_;
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        public List<history_app> getAppInfoList() {
            // The message's own list, which cannot be modified through this reference.
            return appInfo_;
        }
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        public List<? extends history_appOrBuilder>
        getAppInfoOrBuilderList() {
            return appInfo_;
        }
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        public int getAppInfoCount() {
            return appInfo_.size();
        }
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        public history_app getAppInfo(int index) {
            return appInfo_.get(index);
        }
        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        public history_appOrBuilder getAppInfoOrBuilder(
                int index) {
            return appInfo_.get(index);
        }

        /**
         * Empty mac text and no entries; hasMac stays false until a value is parsed or set.
         */
        private void initFields() {
            mac_ = "";
            appInfo_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Returns false and caches 0 when mac is absent; the nested history_app entries have no
         * required fields, so they are not visited.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // A message parsed through parsePartialFrom, or made by buildPartial, can reach this
            // branch.
            if (!hasMac()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            // An absent mac is simply not written, so a message from buildPartial serializes
            // without it and parseFrom then rejects the bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getMacBytes());
            }
            for (int i = 0; i < appInfo_.size(); i++) {
                output.writeMessage(2, appInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // For mac "abc" and one 11-byte history_app: 1 + 1 + 3 = 5 for the mac plus 1 + 1 + 11
            // = 13 for the entry, giving 18.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getMacBytes());
            }
            // Each entry costs a tag byte, a length varint and its cached nested size.
            for (int i = 0; i < appInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, appInfo_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static user_history_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static user_history_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static user_history_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static user_history_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static user_history_app parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static user_history_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static user_history_app parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static user_history_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static user_history_app parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static user_history_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(user_history_app prototype) {
            // Copies the prototype's mac only when present, and shares its entry list until the
            // builder next writes to it.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code user_history_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:user_history_app)
                user_history_appOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_user_history_app_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                user_history_app.class, user_history_app.Builder.class);
            }

            // Construct using UcMHistoryApp.user_history_app.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Under the runtime flag, the entry list moves into a RepeatedFieldBuilder at
                // construction.
                if (user_history_app.alwaysUseFieldBuilders) {
                    getAppInfoFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears the mac and its presence, then empties the list by whichever storage is
             * active, restoring ownership bit 0x2 only in list mode.
             */
            public Builder clear() {
                super.clear();
                mac_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (appInfoBuilder_ == null) {
                    appInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    appInfoBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_user_history_app_descriptor;
            }

            public user_history_app getDefaultInstanceForType() {
                return user_history_app.getDefaultInstance();
            }

            public user_history_app build() {
                // Throws when mac is absent; use buildPartial to keep an incomplete message.
                user_history_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves only the mac presence bit into the message; bit 0x2 is the builder's ownership
             * flag.
             */
            public user_history_app buildPartial() {
                user_history_app result = new user_history_app(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.mac_ = mac_;
                if (appInfoBuilder_ == null) {
                    // An owned list is frozen and no longer marked owned before being shared with
                    // the result.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        appInfo_ = Collections.unmodifiableList(appInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.appInfo_ = appInfo_;
                } else {
                    // In field-builder mode every element builder is built into an immutable list.
                    result.appInfo_ = appInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof user_history_app) {
                    return mergeFrom((user_history_app)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present mac in the other message overwrites this one; entries are appended or
             * adopted without copying as in history_app; unknown fields are combined.
             */
            public Builder mergeFrom(user_history_app other) {
                if (other == user_history_app.getDefaultInstance()) return this;
                if (other.hasMac()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object without decoding it.
                    mac_ = other.mac_;
                    onChanged();
                }
                if (appInfoBuilder_ == null) {
                    if (!other.appInfo_.isEmpty()) {
                        // An empty list here adopts the other's list without copying and clears
                        // the ownership bit.
                        if (appInfo_.isEmpty()) {
                            appInfo_ = other.appInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAppInfoIsMutable();
                            appInfo_.addAll(other.appInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.appInfo_.isEmpty()) {
                        // An empty field builder is dropped so the other's list can be taken as
                        // is.
                        if (appInfoBuilder_.isEmpty()) {
                            appInfoBuilder_.dispose();
                            appInfoBuilder_ = null;
                            appInfo_ = other.appInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            appInfoBuilder_ =
                                    user_history_app.alwaysUseFieldBuilders ?
                                            getAppInfoFieldBuilder() : null;
                        } else {
                            appInfoBuilder_.addAllMessages(other.appInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, because the builder can change; build calls it through the result's own
             * check.
             */
            public final boolean isInitialized() {
                if (!hasMac()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                user_history_app parsedMessage = null;
                try {
                    // Skips the required-mac check, so incomplete input is merged and checked only
                    // at build time.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the mac and entries read so far are merged before the exception
                    // is rethrown.
                    parsedMessage = (user_history_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 is mac presence; bit 0x2 means appInfo_ is a mutable list owned by this
             * builder.
             */
            private int bitField0_;

            private Object mac_ = "";
            /**
             * <code>required string mac = 1;</code>
             */
            public boolean hasMac() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string mac = 1;</code>
             */
            public String getMac() {
                Object ref = mac_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        mac_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string mac = 1;</code>
             */
            public ByteString
            getMacBytes() {
                Object ref = mac_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    mac_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>required string mac = 1;</code>
             */
            public Builder setMac(
                    String value) {
                // Null is rejected; any non-null string, including "", marks mac present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                mac_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string mac = 1;</code>
             */
            public Builder clearMac() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default instance's mac is "", so the field reads empty and hasMac turns
                // false.
                mac_ = getDefaultInstance().getMac();
                onChanged();
                return this;
            }
            /**
             * <code>required string mac = 1;</code>
             */
            public Builder setMacBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // Stores raw bytes that are written back as they are, even if they are not valid
                // UTF-8.
                mac_ = value;
                onChanged();
                return this;
            }

            private List<history_app> appInfo_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for list mode only; appInfo_ is null once appInfoBuilder_ exists.
             */
            private void ensureAppInfoIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    appInfo_ = new ArrayList<history_app>(appInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until first needed; once set it owns the entries and appInfo_ is abandoned.
             */
            private RepeatedFieldBuilder<
                    history_app, history_app.Builder, history_appOrBuilder> appInfoBuilder_;

            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public List<history_app> getAppInfoList() {
                // The plain list is wrapped read-only; the field builder supplies its own list.
                if (appInfoBuilder_ == null) {
                    return Collections.unmodifiableList(appInfo_);
                } else {
                    return appInfoBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public int getAppInfoCount() {
                if (appInfoBuilder_ == null) {
                    return appInfo_.size();
                } else {
                    return appInfoBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app getAppInfo(int index) {
                if (appInfoBuilder_ == null) {
                    return appInfo_.get(index);
                } else {
                    return appInfoBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder setAppInfo(
                    int index, history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    appInfo_.set(index, value);
                    onChanged();
                } else {
                    appInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder setAppInfo(
                    int index, history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    // builderForValue is built once here; later edits to it are not reflected.
                    appInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder addAppInfo(history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    appInfo_.add(value);
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder addAppInfo(
                    int index, history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    // Inserts at index; values from 0 to the current count are accepted.
                    appInfo_.add(index, value);
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder addAppInfo(
                    history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder addAppInfo(
                    int index, history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder addAllAppInfo(
                    Iterable<? extends history_app> values) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    // Makes the list private once, then appends every value in iteration order.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, appInfo_);
                    onChanged();
                } else {
                    appInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder clearAppInfo() {
                if (appInfoBuilder_ == null) {
                    // Returns to the shared empty list and clears ownership in list mode.
                    appInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    appInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public Builder removeAppInfo(int index) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.remove(index);
                    onChanged();
                } else {
                    appInfoBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder getAppInfoBuilder(
                    int index) {
                // Switches to field-builder mode and returns a live builder whose edits show up at
                // the next build.
                return getAppInfoFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_appOrBuilder getAppInfoOrBuilder(
                    int index) {
                // Returns the stored message or the live element builder without building it.
                if (appInfoBuilder_ == null) {
                    return appInfo_.get(index);  } else {
                    return appInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public List<? extends history_appOrBuilder>
            getAppInfoOrBuilderList() {
                if (appInfoBuilder_ != null) {
                    return appInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appInfo_);
                }
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder addAppInfoBuilder() {
                // Appends a default history_app and returns its builder for in-place editing.
                return getAppInfoFieldBuilder().addBuilder(
                        history_app.getDefaultInstance());
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder addAppInfoBuilder(
                    int index) {
                return getAppInfoFieldBuilder().addBuilder(
                        index, history_app.getDefaultInstance());
            }
            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public List<history_app.Builder>
            getAppInfoBuilderList() {
                return getAppInfoFieldBuilder().getBuilderList();
            }
            /**
             * Receives the current list and whether it is owned (bit 0x2), so an owned list can be
             * changed in place and a shared one copied first.
             */
            private RepeatedFieldBuilder<
                    history_app, history_app.Builder, history_appOrBuilder>
            getAppInfoFieldBuilder() {
                if (appInfoBuilder_ == null) {
                    appInfoBuilder_ = new RepeatedFieldBuilder<
                            history_app, history_app.Builder, history_appOrBuilder>(
                            appInfo_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // The plain list reference is cleared so every accessor routes through the
                    // field builder.
                    appInfo_ = null;
                }
                return appInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:user_history_app)
        }

        static {
            // Default instance: no mac, so isInitialized returns false for it.
            defaultInstance = new user_history_app(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:user_history_app)
    }

    /**
     * Read-only view of a repeated list of per-mac entries; it has no fields of its own that need
     * a value, but each entry must carry its mac.
     */
    public interface users_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:users_app)
            MessageOrBuilder {

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        List<? extends user_history_appOrBuilder>
        getUserAppInfoOrBuilderList();

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        List<user_history_app>
        getUserAppInfoList();
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        int getUserAppInfoCount();
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        user_history_app getUserAppInfo(int index);
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        user_history_appOrBuilder getUserAppInfoOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code users_app}
     */
    public  static final class users_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:users_app)
            users_appOrBuilder {
        // Use users_app.newBuilder() to construct.
        private users_app(GeneratedMessage.Builder<?> builder) {
            // The list is filled in afterwards by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance, which holds an empty list and is complete.
         */
        private users_app(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final long serialVersionUID = 0L;
        private static final users_app defaultInstance;
        public static users_app getDefaultInstance() {
            return defaultInstance;
        }

        public users_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER: reads field 1 as a series of nested user_history_app
         * messages; nested entries are parsed without their required-mac check, which
         * isInitialized applies afterwards.
         */
        private users_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 records that this parse created its own entry list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited, so each entry here is a nested
                        // message.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                userAppInfo_ = new ArrayList<user_history_app>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage goes through the nested parsePartialFrom, so an entry
                            // without mac is accepted here and rejected only when the outer
                            // parseFrom calls isInitialized.
                            userAppInfo_.add(input.readMessage(user_history_app.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // A list this parse created is frozen, also on the failure path.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_users_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_users_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            users_app.class, users_app.Builder.class);
        }

        public static Parser<users_app> PARSER =
                new AbstractParser<users_app>() {
                    public users_app parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new users_app(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<users_app> getParserForType() {
            return PARSER;
        }

        public static final int USER_APP_INFO_FIELD_NUMBER = 1;
        /**
         * Unmodifiable after parsing or building, or the empty list from initFields.
         */
        private List<user_history_app> userAppInfo_;
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        public List<user_history_app> getUserAppInfoList() {
            // The message's own list, which cannot be modified through this reference.
            return userAppInfo_;
        }
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        public List<? extends user_history_appOrBuilder>
        getUserAppInfoOrBuilderList() {
            return userAppInfo_;
        }
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        public int getUserAppInfoCount() {
            return userAppInfo_.size();
        }
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        public user_history_app getUserAppInfo(int index) {
            return userAppInfo_.get(index);
        }
        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        public user_history_appOrBuilder getUserAppInfoOrBuilder(
                int index) {
            return userAppInfo_.get(index);
        }

        private void initFields() {
            userAppInfo_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Complete only if every entry has its mac; with three entries where the second lacks one,
         * the loop stops at index 1 and caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Checks entries in order and stops at the first incomplete one.
            for (int i = 0; i < getUserAppInfoCount(); i++) {
                if (!getUserAppInfo(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Caches sizes throughout the nested tree before the length prefixes are written.
            getSerializedSize();
            for (int i = 0; i < userAppInfo_.size(); i++) {
                // Each entry is written as tag 10 followed by its cached size and body.
                output.writeMessage(1, userAppInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // One 18-byte entry costs 1 + 1 + 18 = 20; sizes above 127 need a two-byte length
            // varint.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userAppInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, userAppInfo_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static users_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static users_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static users_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static users_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static users_app parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static users_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static users_app parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static users_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static users_app parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static users_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(users_app prototype) {
            // The prototype's entries are shared, not copied, until the builder next writes to the
            // list.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code users_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:users_app)
                users_appOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_users_app_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_users_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                users_app.class, users_app.Builder.class);
            }

            // Construct using UcMHistoryApp.users_app.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Under the runtime flag, the entry list moves into a RepeatedFieldBuilder at
                // construction.
                if (users_app.alwaysUseFieldBuilders) {
                    getUserAppInfoFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Bit 0x1 here is list ownership, cleared together with the list in list mode.
             */
            public Builder clear() {
                super.clear();
                if (userAppInfoBuilder_ == null) {
                    userAppInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userAppInfoBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_users_app_descriptor;
            }

            public users_app getDefaultInstanceForType() {
                return users_app.getDefaultInstance();
            }

            public users_app build() {
                // Throws if any entry lacks its mac; buildPartial gives the incomplete message
                // instead.
                users_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * This type has no presence bits, so only the list is handed over: frozen if owned, or
             * built from the field builder.
             */
            public users_app buildPartial() {
                users_app result = new users_app(this);
                if (userAppInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userAppInfo_ = userAppInfo_;
                } else {
                    result.userAppInfo_ = userAppInfoBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof users_app) {
                    return mergeFrom((users_app)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's entries, or takes its list without copying when this
             * builder has none; unknown fields are combined.
             */
            public Builder mergeFrom(users_app other) {
                if (other == users_app.getDefaultInstance()) return this;
                if (userAppInfoBuilder_ == null) {
                    if (!other.userAppInfo_.isEmpty()) {
                        if (userAppInfo_.isEmpty()) {
                            userAppInfo_ = other.userAppInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserAppInfoIsMutable();
                            userAppInfo_.addAll(other.userAppInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.userAppInfo_.isEmpty()) {
                        if (userAppInfoBuilder_.isEmpty()) {
                            userAppInfoBuilder_.dispose();
                            userAppInfoBuilder_ = null;
                            userAppInfo_ = other.userAppInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userAppInfoBuilder_ =
                                    users_app.alwaysUseFieldBuilders ?
                                            getUserAppInfoFieldBuilder() : null;
                        } else {
                            userAppInfoBuilder_.addAllMessages(other.userAppInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Repeats the entry check on every call with no caching; in field-builder mode
             * getUserAppInfo builds each entry to check it.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getUserAppInfoCount(); i++) {
                    if (!getUserAppInfo(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                users_app parsedMessage = null;
                try {
                    // Skips the nested mac checks, which only build or isInitialized apply.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the exception
                    // propagates.
                    parsedMessage = (users_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0x1 is used: userAppInfo_ is a mutable list owned by this builder.
             */
            private int bitField0_;

            private List<user_history_app> userAppInfo_ =
                    Collections.emptyList();
            /**
             * Copy-on-write gate for list mode; it must not run once the field builder exists,
             * because the list is then null.
             */
            private void ensureUserAppInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    userAppInfo_ = new ArrayList<user_history_app>(userAppInfo_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until first needed; afterwards every accessor routes through it.
             */
            private RepeatedFieldBuilder<
                    user_history_app, user_history_app.Builder, user_history_appOrBuilder> userAppInfoBuilder_;

            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public List<user_history_app> getUserAppInfoList() {
                if (userAppInfoBuilder_ == null) {
                    return Collections.unmodifiableList(userAppInfo_);
                } else {
                    return userAppInfoBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public int getUserAppInfoCount() {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.size();
                } else {
                    return userAppInfoBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app getUserAppInfo(int index) {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.get(index);
                } else {
                    return userAppInfoBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder setUserAppInfo(
                    int index, user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.set(index, value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder setUserAppInfo(
                    int index, user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    // builderForValue is built once, at this call.
                    userAppInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder addUserAppInfo(user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder addUserAppInfo(
                    int index, user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(index, value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder addUserAppInfo(
                    user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder addUserAppInfo(
                    int index, user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder addAllUserAppInfo(
                    Iterable<? extends user_history_app> values) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    // Makes the list private once, then appends every value in iteration order.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, userAppInfo_);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder clearUserAppInfo() {
                if (userAppInfoBuilder_ == null) {
                    // Restores the shared empty list and clears ownership.
                    userAppInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    userAppInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public Builder removeUserAppInfo(int index) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.remove(index);
                    onChanged();
                } else {
                    userAppInfoBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder getUserAppInfoBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good.
                return getUserAppInfoFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_appOrBuilder getUserAppInfoOrBuilder(
                    int index) {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.get(index);  } else {
                    return userAppInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public List<? extends user_history_appOrBuilder>
            getUserAppInfoOrBuilderList() {
                if (userAppInfoBuilder_ != null) {
                    return userAppInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userAppInfo_);
                }
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder addUserAppInfoBuilder() {
                // Appends a default entry, whose mac is missing, and returns its builder; build
                // fails until that mac is set.
                return getUserAppInfoFieldBuilder().addBuilder(
                        user_history_app.getDefaultInstance());
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder addUserAppInfoBuilder(
                    int index) {
                return getUserAppInfoFieldBuilder().addBuilder(
                        index, user_history_app.getDefaultInstance());
            }
            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public List<user_history_app.Builder>
            getUserAppInfoBuilderList() {
                return getUserAppInfoFieldBuilder().getBuilderList();
            }
            /**
             * Hands over the list and whether it is owned (bit 0x1), along with the parent link
             * and the clean state.
             */
            private RepeatedFieldBuilder<
                    user_history_app, user_history_app.Builder, user_history_appOrBuilder>
            getUserAppInfoFieldBuilder() {
                if (userAppInfoBuilder_ == null) {
                    userAppInfoBuilder_ = new RepeatedFieldBuilder<
                            user_history_app, user_history_app.Builder, user_history_appOrBuilder>(
                            userAppInfo_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // The plain list is dropped, so the field builder is the only storage from
                    // here on.
                    userAppInfo_ = null;
                }
                return userAppInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:users_app)
        }

        static {
            // Default instance: an empty entry list, which counts as complete.
            defaultInstance = new users_app(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:users_app)
    }

    /**
     * Read-only view of a required int32 error code and an optional nested users_app; the nested
     * getter never returns null.
     */
    public interface history_app_common_ackOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app_common_ack)
            MessageOrBuilder {

        /**
         * <code>required int32 err_code = 1;</code>
         */
        boolean hasErrCode();
        /**
         * <code>required int32 err_code = 1;</code>
         */
        int getErrCode();

        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        boolean hasUsersAppInfo();
        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        users_app getUsersAppInfo();
        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        users_appOrBuilder getUsersAppInfoOrBuilder();
    }
    /**
     * Protobuf type {@code history_app_common_ack}
     */
    public  static final class history_app_common_ack extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app_common_ack)
            history_app_common_ackOrBuilder {
        // Use history_app_common_ack.newBuilder() to construct.
        private history_app_common_ack(GeneratedMessage.Builder<?> builder) {
            // The values and presence bits are filled in afterwards by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance, which has no error code and therefore fails
         * isInitialized.
         */
        private history_app_common_ack(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final long serialVersionUID = 0L;
        private static final history_app_common_ack defaultInstance;
        public static history_app_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public history_app_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor used by PARSER: reads the error code as a varint and merges every
         * occurrence of field 2 into one nested message, with unknown tags kept aside.
         */
        private history_app_common_ack(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1, varint; a later occurrence overwrites an earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            errCode_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: a nested users_app.
                        case 18: {
                            users_app.Builder subBuilder = null;
                            // If field 2 was already read, its current value is turned into a
                            // builder so the new occurrence is merged into it rather than
                            // replacing it.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = usersAppInfo_.toBuilder();
                            }
                            // Parsed without the nested required-field checks; isInitialized
                            // applies them later.
                            usersAppInfo_ = input.readMessage(users_app.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merging appends the second occurrence's entries to the first:
                                // two occurrences of one entry each give two entries.
                                subBuilder.mergeFrom(usersAppInfo_);
                                usersAppInfo_ = subBuilder.buildPartial();
                            }
                            // Set after the read, so presence shows only once a nested message has
                            // actually been read.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message holds the code and nested data read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app_common_ack.class, history_app_common_ack.Builder.class);
        }

        public static Parser<history_app_common_ack> PARSER =
                new AbstractParser<history_app_common_ack>() {
                    public history_app_common_ack parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new history_app_common_ack(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<history_app_common_ack> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 is err_code presence; bit 0x2 is users_app_info presence.
         */
        private int bitField0_;
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        /**
         * Holds 0 until parsed or set; hasErrCode tells an absent code from 0.
         */
        private int errCode_;
        /**
         * <code>required int32 err_code = 1;</code>
         */
        public boolean hasErrCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 err_code = 1;</code>
         */
        public int getErrCode() {
            return errCode_;
        }

        public static final int USERS_APP_INFO_FIELD_NUMBER = 2;
        /**
         * Never null: the default users_app when absent, so chained getters work without null
         * checks.
         */
        private users_app usersAppInfo_;
        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        public boolean hasUsersAppInfo() {
            // Use this rather than comparing getUsersAppInfo to a default, since a present but
            // empty nested message also looks like a default.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        public users_app getUsersAppInfo() {
            // Returns the default users_app instance when the field is absent.
            return usersAppInfo_;
        }
        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        public users_appOrBuilder getUsersAppInfoOrBuilder() {
            return usersAppInfo_;
        }

        /**
         * The code is 0 and the nested field is the default instance; no presence bits are set.
         */
        private void initFields() {
            errCode_ = 0;
            usersAppInfo_ = users_app.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Complete when err_code is present and, if a nested users_app is present, all of its
         * entries have a mac; the result is cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The required code is checked first; a missing code caches 0 without visiting the
            // nested message.
            if (!hasErrCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent nested message is not checked, since its default is complete anyway.
            if (hasUsersAppInfo()) {
                if (!getUsersAppInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache for this message and the whole nested tree before anything is
            // written.
            getSerializedSize();
            // A required code is still written only when present, so incomplete messages from
            // buildPartial serialize without it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, errCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The nested message is written with its cached size as the length prefix.
                output.writeMessage(2, usersAppInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // Code 0 when set costs 1 + 1 = 2; a nested users_app of 20 bytes costs 1 + 1 + 20 =
            // 22; together 24.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, errCode_);
            }
            // An absent nested message adds nothing, even though getUsersAppInfo returns a
            // default.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, usersAppInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static history_app_common_ack parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app_common_ack parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app_common_ack parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static history_app_common_ack parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static history_app_common_ack parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app_common_ack parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static history_app_common_ack parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static history_app_common_ack parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static history_app_common_ack parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static history_app_common_ack parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(history_app_common_ack prototype) {
            // Copies the prototype's code and merges its nested message when present.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code history_app_common_ack}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app_common_ack)
                history_app_common_ackOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app_common_ack.class, history_app_common_ack.Builder.class);
            }

            // Construct using UcMHistoryApp.history_app_common_ack.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Under the runtime flag, the nested field moves into a SingleFieldBuilder at
                // construction.
                if (history_app_common_ack.alwaysUseFieldBuilders) {
                    getUsersAppInfoFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the code and the nested field through whichever storage is active; both
             * presence bits end up cleared.
             */
            public Builder clear() {
                super.clear();
                errCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfo_ = users_app.getDefaultInstance();
                } else {
                    usersAppInfoBuilder_.clear();
                }
                // Cleared on both paths, since the field builder's clear does not touch this
                // builder's bits.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
            }

            public history_app_common_ack getDefaultInstanceForType() {
                return history_app_common_ack.getDefaultInstance();
            }

            public history_app_common_ack build() {
                // Throws when the code is missing or a present nested message has an entry without
                // mac.
                history_app_common_ack result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both presence bits as they are; in this builder both bits are presence flags
             * and neither marks ownership.
             */
            public history_app_common_ack buildPartial() {
                history_app_common_ack result = new history_app_common_ack(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.errCode_ = errCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // A nested value set directly is shared with the result; a field builder is built
                // into an immutable message.
                if (usersAppInfoBuilder_ == null) {
                    result.usersAppInfo_ = usersAppInfo_;
                } else {
                    result.usersAppInfo_ = usersAppInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof history_app_common_ack) {
                    return mergeFrom((history_app_common_ack)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present code in the other message overwrites this one; a present nested message is
             * merged field by field through mergeUsersAppInfo.
             */
            public Builder mergeFrom(history_app_common_ack other) {
                if (other == history_app_common_ack.getDefaultInstance()) return this;
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasUsersAppInfo()) {
                    mergeUsersAppInfo(other.getUsersAppInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checked fresh on each call: the code must be present, and a present nested message
             * must have its entries complete.
             */
            public final boolean isInitialized() {
                if (!hasErrCode()) {

                    return false;
                }
                if (hasUsersAppInfo()) {
                    if (!getUsersAppInfo().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                history_app_common_ack parsedMessage = null;
                try {
                    // Skips the required-field checks, which build applies later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged before the exception propagates.
                    parsedMessage = (history_app_common_ack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 is err_code presence, bit 0x2 users_app_info presence.
             */
            private int bitField0_;

            private int errCode_ ;
            /**
             * <code>required int32 err_code = 1;</code>
             */
            public boolean hasErrCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 err_code = 1;</code>
             */
            public int getErrCode() {
                return errCode_;
            }
            /**
             * <code>required int32 err_code = 1;</code>
             */
            public Builder setErrCode(int value) {
                // Marks the code present even when the value is 0, which satisfies the required
                // check.
                bitField0_ |= 0x00000001;
                errCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int32 err_code = 1;</code>
             */
            public Builder clearErrCode() {
                // Clears presence, so build fails until the code is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                errCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the default instance; set to null once the SingleFieldBuilder takes over.
             */
            private users_app usersAppInfo_ = users_app.getDefaultInstance();
            /**
             * Null until first needed; afterwards it holds the nested value and every accessor
             * routes through it.
             */
            private SingleFieldBuilder<
                    users_app, users_app.Builder, users_appOrBuilder> usersAppInfoBuilder_;
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public boolean hasUsersAppInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public users_app getUsersAppInfo() {
                // Returns the default instance when absent, or the field builder's current
                // message.
                if (usersAppInfoBuilder_ == null) {
                    return usersAppInfo_;
                } else {
                    return usersAppInfoBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public Builder setUsersAppInfo(users_app value) {
                // Replaces the nested value outright; in plain mode null is rejected, and the
                // field becomes present either way.
                if (usersAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    usersAppInfo_ = value;
                    onChanged();
                } else {
                    usersAppInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public Builder setUsersAppInfo(
                    users_app.Builder builderForValue) {
                if (usersAppInfoBuilder_ == null) {
                    // builderForValue is built once at this call; later edits to it are not seen.
                    usersAppInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    usersAppInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public Builder mergeUsersAppInfo(users_app value) {
                // Merges value into the current nested message when one is present and not the
                // default instance; otherwise value is stored as it is. [a] merged with [b] gives
                // [a, b].
                if (usersAppInfoBuilder_ == null) {
                    // Both conditions matter: a present default instance, or one left over from
                    // clear, is simply replaced, so there is nothing to merge.
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            usersAppInfo_ != users_app.getDefaultInstance()) {
                        usersAppInfo_ =
                                users_app.newBuilder(usersAppInfo_).mergeFrom(value).buildPartial();
                    } else {
                        usersAppInfo_ = value;
                    }
                    onChanged();
                } else {
                    usersAppInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public Builder clearUsersAppInfo() {
                // Restores the default instance or clears the field builder, then drops presence.
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfo_ = users_app.getDefaultInstance();
                    onChanged();
                } else {
                    usersAppInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public users_app.Builder getUsersAppInfoBuilder() {
                // Marks the field present before returning the live builder, so build includes it
                // even if the caller never edits it.
                bitField0_ |= 0x00000002;
                onChanged();
                return getUsersAppInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public users_appOrBuilder getUsersAppInfoOrBuilder() {
                // Gives the live nested builder when one exists, otherwise the stored message,
                // without building.
                if (usersAppInfoBuilder_ != null) {
                    return usersAppInfoBuilder_.getMessageOrBuilder();
                } else {
                    return usersAppInfo_;
                }
            }
            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            private SingleFieldBuilder<
                    users_app, users_app.Builder, users_appOrBuilder>
            getUsersAppInfoFieldBuilder() {
                // Created at most once, starting from the current nested value.
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfoBuilder_ = new SingleFieldBuilder<
                            users_app, users_app.Builder, users_appOrBuilder>(
                            getUsersAppInfo(),
                            getParentForChildren(),
                            isClean());
                    // The plain reference is dropped so reads go through the field builder.
                    usersAppInfo_ = null;
                }
                return usersAppInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:history_app_common_ack)
        }

        static {
            // Default instance: code 0 and absent, nested field absent, so isInitialized returns
            // false for it.
            defaultInstance = new history_app_common_ack(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:history_app_common_ack)
    }

    /**
     * Descriptor and accessor-table pairs, one per message type, all assigned in the static block
     * below and read by each type's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_history_app_mac_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_history_app_mac_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_app_time_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_app_time_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_history_app_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_history_app_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_user_history_app_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_user_history_app_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_users_app_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_users_app_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_history_app_common_ack_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_history_app_common_ack_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block builds from the serialized schema.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Set by the assigner callback during the static block, before any message type descriptor is
     * read from it.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema for all six message types, split into concatenated literals; the
        // runtime parses it below into the file descriptor.
        String[] descriptorData = {
                "\n\026uc_m_history_app.proto\"\036\n\017history_app_m" +
                        "ac\022\013\n\003mac\030\001 \003(\t\"0\n\010app_time\022\022\n\nstart_tim" +
                        "e\030\001 \001(\005\022\020\n\010end_time\030\002 \001(\005\"<\n\013his" +
                        "tory_app\022\020\n\010app_name\030\001 \001(\t\022\033\n\010app_time\030\002" +
                        " \003(\0132\t.app_time\"?\n\020user_history_app\022\013\n\003m" +
                        "ac\030\001 \002(\t\022\036\n\010app_info\030\002 \003(\0132\014.history_app" +
                        "\"5\n\tusers_app\022(\n\ruser_app_info\030\001 \003(\0132\021.u" +
                        "ser_history_app\"N\n\026history_app_common_ac" +
                        "k\022\020\n\010err_code\030\001 \002(\005\022\"\n\016users_app_info\030\002 " +
                        "\001(\0132\n.users_app"
        };
        // The callback receives the built descriptor and stores it, so getDescriptor works for the
        // lookups that follow.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // No extension registry is returned, since this schema declares no
                        // extensions.
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized schema with an empty dependency array,
        // then calls the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types are looked up by position, 0 to 5, in the same order as the nested
        // classes; changing that order would pair a class with another type's descriptor.
        internal_static_history_app_mac_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names in camel case, which the reflective accessors match to methods such as
        // getMac and getMacList.
        internal_static_history_app_mac_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_mac_descriptor,
                new String[] { "Mac", });
        internal_static_app_time_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The names "StartTime" and "EndTime" must match the has, get, set and clear methods of
        // app_time and its Builder.
        internal_static_app_time_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_app_time_descriptor,
                new String[] { "StartTime", "EndTime", });
        internal_static_history_app_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // "AppName" matches the string accessors and "AppTime" the repeated-message accessors of
        // history_app.
        internal_static_history_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_descriptor,
                new String[] { "AppName", "AppTime", });
        internal_static_user_history_app_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Same names as the getMac and getAppInfo method families of user_history_app.
        internal_static_user_history_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_user_history_app_descriptor,
                new String[] { "Mac", "AppInfo", });
        internal_static_users_app_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // A single repeated field, matched to the getUserAppInfo family.
        internal_static_users_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_users_app_descriptor,
                new String[] { "UserAppInfo", });
        internal_static_history_app_common_ack_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // "ErrCode" matches the scalar accessors and "UsersAppInfo" the nested-message accessors
        // of history_app_common_ack.
        internal_static_history_app_common_ack_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_common_ack_descriptor,
                new String[] { "ErrCode", "UsersAppInfo", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
