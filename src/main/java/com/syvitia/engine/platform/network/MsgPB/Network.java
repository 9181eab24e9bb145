/*
 * Defines the message and enum types of a small binary network protocol on top of the
 * protocol-buffer runtime: two top-level enums, six message classes, each with a nested Builder
 * and a read-only OrBuilder interface, and the file descriptor they all describe themselves by.
 * Incoming bytes go through a message's static PARSER into a private constructor that reads tags,
 * fills fields and sets presence bits, keeping unrecognised fields aside. Outgoing data is set on
 * a Builder, copied into a new immutable message by buildPartial or build, and written by writeTo,
 * which emits only fields whose presence bit is set. Shared state is static: per-message default
 * instances and the descriptors and field-accessor tables that the static block at the end of
 * Network assigns, which every getDescriptor lookup and all reflective access rely on.
 */
package com.syvitia.engine.platform.network.MsgPB;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Holds only static members and nested types. The nested enums and messages find their descriptors
 * through this class by position in the file descriptor that the static block at the bottom
 * builds, so reordering that block's lookups would attach the wrong descriptor to a type.
 */
public final class Network {
    /**
     * Returns the file descriptor stored by the assigner in the static block. Calling this static
     * method first initialises Network if needed, so outside callers receive the built descriptor;
     * every enum and message getDescriptor starts from here.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so the registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Private and empty, so the class cannot be instantiated; all access goes through its static
     * members and nested types.
     */
    private Network() {
    }

    /**
     * Protobuf enum {@code com.syvitia.engine.platform.network.MsgPB.CONNECTION_STATE}
     */
    public enum CONNECTION_STATE
            implements ProtocolMessageEnum {
        /**
         * <code>CS_DISCONNECTED = 1;</code>
         */
        CS_DISCONNECTED(0, 1),
        /**
         * <code>CS_CONNECTING = 2;</code>
         */
        CS_CONNECTING(1, 2),
        /**
         * <code>CS_CONNECTED = 3;</code>
         */
        CS_CONNECTED(2, 3),
        /**
         * <code>CS_FAILED = 4;</code>
         */
        CS_FAILED(3, 4),
        /**
         * <code>CS_BREAK = 5;</code>
         */
        CS_BREAK(4, 5),
        /**
         * <code>CS_FORCE_BREAK = 6;</code>
         */
        CS_FORCE_BREAK(5, 6),
        /**
         * Each constant passes (index, number): index is its position in the enum descriptor's
         * value list, number is the value used on the wire. Here the number is always the index
         * plus one, e.g. CS_CONNECTED is (2, 3), so no constant has number 0.
         */
        ;

        /**
         * <code>CS_DISCONNECTED = 1;</code>
         */
        public static final int CS_DISCONNECTED_VALUE = 1;
        /**
         * <code>CS_CONNECTING = 2;</code>
         */
        public static final int CS_CONNECTING_VALUE = 2;
        /**
         * <code>CS_CONNECTED = 3;</code>
         */
        public static final int CS_CONNECTED_VALUE = 3;
        /**
         * <code>CS_FAILED = 4;</code>
         */
        public static final int CS_FAILED_VALUE = 4;
        /**
         * <code>CS_BREAK = 5;</code>
         */
        public static final int CS_BREAK_VALUE = 5;
        /**
         * <code>CS_FORCE_BREAK = 6;</code>
         */
        public static final int CS_FORCE_BREAK_VALUE = 6;


        /**
         * Returns the wire number, not the ordinal: CS_DISCONNECTED.getNumber() is 1 while its
         * ordinal() is 0, so code that stores or sends a state must use this method.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to its constant through the switch. Any number outside 1 to 6,
         * including 0 and negatives, falls to the default branch and returns null instead of
         * throwing, so callers must check for null; valueOf(5) gives CS_BREAK, valueOf(7) gives
         * null.
         */
        public static CONNECTION_STATE valueOf(int value) {
            switch (value) {
                case 1:
                    return CS_DISCONNECTED;
                case 2:
                    return CS_CONNECTING;
                case 3:
                    return CS_CONNECTED;
                case 4:
                    return CS_FAILED;
                case 5:
                    return CS_BREAK;
                case 6:
                    return CS_FORCE_BREAK;
                default:
                    return null;
            }
        }

        /**
         * Hands the protocol-buffer runtime the number-to-constant lookup object below; every call
         * returns the same instance.
         */
        public static Internal.EnumLiteMap<CONNECTION_STATE>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Anonymous lookup that forwards findValueByNumber to valueOf(int), so it returns null for
         * exactly the numbers valueOf(int) does not know.
         */
        private static Internal.EnumLiteMap<CONNECTION_STATE>
                internalValueMap =
                new Internal.EnumLiteMap<CONNECTION_STATE>() {
                    @Override
                    public CONNECTION_STATE findValueByNumber(int number) {
                        return CONNECTION_STATE.valueOf(number);
                    }
                };

        /**
         * Looks the value descriptor up by index, not by number: CS_FORCE_BREAK has index 5 and so
         * receives the sixth entry. This is correct only while the index order of the constants
         * matches the value order in the enum descriptor.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        /**
         * Every constant reports the same shared enum descriptor, reached through the static
         * getDescriptor below.
         */
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes enum type 0 of the file descriptor. The lookup is positional, so CONNECTION_STATE
         * must stay the first enum in the file descriptor; MSG_COMMON_ID relies on position 1 in
         * the same way.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Network.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Caches values() once, because each values() call allocates a new array; the
         * descriptor-based valueOf indexes this array.
         */
        private static final CONNECTION_STATE[] VALUES = values();

        /**
         * Converts a value descriptor back to a constant. The identity check throws
         * IllegalArgumentException for a descriptor of any other enum type; otherwise the
         * descriptor's index selects from VALUES, so index 2 yields CS_CONNECTED because the
         * constants are declared in index order.
         */
        public static CONNECTION_STATE valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Position of this constant in the enum descriptor's value list, read only by
         * getValueDescriptor.
         */
        private final int index;
        /**
         * Number used on the wire, returned by getNumber and matched by valueOf(int).
         */
        private final int value;

        /**
         * Runs once per declared constant; both fields are final, so a constant's index and number
         * never change afterwards.
         */
        private CONNECTION_STATE(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code com.syvitia.engine.platform.network.MsgPB.MSG_COMMON_ID}
     */
    public enum MSG_COMMON_ID
            implements ProtocolMessageEnum {
        /**
         * <code>MCI_UNKNOWN = 0;</code>
         */
        MCI_UNKNOWN(0, 0),
        /**
         * <code>MCI_CONNECTION_STATE = 1;</code>
         */
        MCI_CONNECTION_STATE(1, 1),
        /**
         * <code>MSG_LOC_FILE_LOADER = 111;</code>
         */
        MSG_LOC_FILE_LOADER(2, 111),
        /**
         * <code>MSG_LOC_HTTP_LOADER = 112;</code>
         */
        MSG_LOC_HTTP_LOADER(3, 112),
        /**
         * <code>MSG_LOC_NATIVE_LOADER_REQUEST = 113;</code>
         */
        MSG_LOC_NATIVE_LOADER_REQUEST(4, 113),
        /**
         * <code>MSG_LOC_NATIVE_LOADER_RESPONSE = 114;</code>
         */
        MSG_LOC_NATIVE_LOADER_RESPONSE(5, 114),
        /**
         * <code>MCI_MAX = 999;</code>
         */
        MCI_MAX(6, 999),
        /**
         * Numbers are sparse while indexes stay contiguous: indexes run 0 to 6 but numbers are 0,
         * 1, 111 to 114 and 999, so from MSG_LOC_FILE_LOADER on the index no longer equals the
         * number, e.g. MSG_LOC_FILE_LOADER is index 2 with number 111.
         */
        ;

        /**
         * <code>MCI_UNKNOWN = 0;</code>
         */
        public static final int MCI_UNKNOWN_VALUE = 0;
        /**
         * <code>MCI_CONNECTION_STATE = 1;</code>
         */
        public static final int MCI_CONNECTION_STATE_VALUE = 1;
        /**
         * <code>MSG_LOC_FILE_LOADER = 111;</code>
         */
        public static final int MSG_LOC_FILE_LOADER_VALUE = 111;
        /**
         * <code>MSG_LOC_HTTP_LOADER = 112;</code>
         */
        public static final int MSG_LOC_HTTP_LOADER_VALUE = 112;
        /**
         * <code>MSG_LOC_NATIVE_LOADER_REQUEST = 113;</code>
         */
        public static final int MSG_LOC_NATIVE_LOADER_REQUEST_VALUE = 113;
        /**
         * <code>MSG_LOC_NATIVE_LOADER_RESPONSE = 114;</code>
         */
        public static final int MSG_LOC_NATIVE_LOADER_RESPONSE_VALUE = 114;
        /**
         * <code>MCI_MAX = 999;</code>
         */
        public static final int MCI_MAX_VALUE = 999;


        /**
         * Returns the wire number, e.g. 112 for MSG_LOC_HTTP_LOADER and 999 for MCI_MAX, whose
         * ordinals are 3 and 6.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Switch over the seven defined numbers; every gap, such as 2 to 110, 115 to 998 or
         * anything above 999, returns null. valueOf(114) gives MSG_LOC_NATIVE_LOADER_RESPONSE and
         * valueOf(115) gives null, so callers must handle null.
         */
        public static MSG_COMMON_ID valueOf(int value) {
            switch (value) {
                case 0:
                    return MCI_UNKNOWN;
                case 1:
                    return MCI_CONNECTION_STATE;
                case 111:
                    return MSG_LOC_FILE_LOADER;
                case 112:
                    return MSG_LOC_HTTP_LOADER;
                case 113:
                    return MSG_LOC_NATIVE_LOADER_REQUEST;
                case 114:
                    return MSG_LOC_NATIVE_LOADER_RESPONSE;
                case 999:
                    return MCI_MAX;
                default:
                    return null;
            }
        }

        /**
         * Same lookup object on every call, used by the protocol-buffer runtime to resolve numbers
         * of this enum.
         */
        public static Internal.EnumLiteMap<MSG_COMMON_ID>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Forwards to valueOf(int), so unknown numbers come back as null here too.
         */
        private static Internal.EnumLiteMap<MSG_COMMON_ID>
                internalValueMap =
                new Internal.EnumLiteMap<MSG_COMMON_ID>() {
                    @Override
                    public MSG_COMMON_ID findValueByNumber(int number) {
                        return MSG_COMMON_ID.valueOf(number);
                    }
                };

        /**
         * Uses the index, so MCI_MAX with index 6 maps to the seventh value descriptor even though
         * its number is 999; the constants' index order must follow the descriptor's value order.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        /**
         * Shared by all constants; delegates to the positional static lookup below.
         */
        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes enum type 1 of the file descriptor, the slot after CONNECTION_STATE; a change in
         * enum order inside the file descriptor would pair this enum with the wrong descriptor.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Network.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Snapshot of the constants in declaration order, taken once so the descriptor-based
         * valueOf does not allocate a new array per call.
         */
        private static final MSG_COMMON_ID[] VALUES = values();

        /**
         * Rejects descriptors belonging to another enum type with IllegalArgumentException; for a
         * matching one, index 4 returns MSG_LOC_NATIVE_LOADER_REQUEST through VALUES.
         */
        public static MSG_COMMON_ID valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Descriptor position used by getValueDescriptor; it differs from the number for five of
         * the seven constants.
         */
        private final int index;
        /**
         * Wire number, returned by getNumber and matched by valueOf(int).
         */
        private final int value;

        /**
         * Runs once per declared constant; index and number are fixed from then on.
         */
        private MSG_COMMON_ID(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgUnknown}
     */
    public static final class MsgUnknown extends
            GeneratedMessage
            implements MsgUnknownOrBuilder {
        // Use MsgUnknown.newBuilder() to construct.
        private MsgUnknown(GeneratedMessage.Builder<?> builder) {
            // Used by Builder.buildPartial: this constructor captures only the builder's unknown
            // fields, and buildPartial then copies the field values and presence bits into the new
            // message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag is ignored. Unknown fields start empty and
         * the field values are set afterwards by initFields in the static block.
         */
        private MsgUnknown(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message created in the static block at the end of the class. It has no
         * presence bits set and no unknown fields, which lets Builder.mergeFrom return immediately
         * when handed it.
         */
        private static final MsgUnknown defaultInstance;

        public static MsgUnknown getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, for runtime code that holds only a message
         * reference.
         */
        @Override
        public MsgUnknown getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields read from the wire whose numbers this type does not know. They are kept so
         * writeTo can emit them again after the known fields; the field is final but assigned in
         * the finally block of the parsing constructor.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER. It reads tags until readTag returns 0 at the end of
         * input or parseUnknownField signals an end-group tag. Each tag is the field number
         * shifted left three bits, ORed with the wire type, so 8 is field 1 as a varint and 16 is
         * field 2 as a varint; any other tag is kept as an unknown field.
         */
        private MsgUnknown(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets both fields to 0 before reading, so a field missing from the input reads as 0
            // with its presence bit still clear.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input is exhausted, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // The default branch comes first in the source, but a switch matches
                            // by value, so tags 8 and 16 still reach their own cases.
                            // parseUnknownField stores the field in the unknown-field builder and
                            // returns false only for an end-group tag.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1, msgType. The presence bit is set before the value is
                        // read; if field 1 appears twice, the later value overwrites the earlier
                        // one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            msgType_ = input.readInt32();
                            break;
                        }
                        // Tag 16: field 2, msgSize, read as a varint int32 and marked present with
                        // bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            msgSize_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, so callers
                // of PARSER see a single exception type, which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the partial message attached to an exception
                // also carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the Network static block looks up at message-type position
         * 0.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor;
        }

        /**
         * Binds the table's field names, MsgType and MsgSize, to this class's and the Builder's
         * accessor methods on first use; reflective access through the descriptor goes through
         * this table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgUnknown.class, Builder.class);
        }

        /**
         * Its parsePartialFrom only runs the parsing constructor and does not check required
         * fields; the parseFrom and parseDelimitedFrom calls inherited from AbstractParser add
         * that check and throw when msgType or msgSize is absent.
         */
        public static Parser<MsgUnknown> PARSER =
                new AbstractParser<MsgUnknown>() {
                    @Override
                    public MsgUnknown parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgUnknown(input, extensionRegistry);
                    }
                };

        /**
         * Lets code that holds only a message reference reach the same shared parser.
         */
        @Override
        public Parser<MsgUnknown> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 for msgType and 0x2 for msgSize. A message whose input carried only
         * msgSize has 0x2 here, so hasMsgType is false even though getMsgType returns 0.
         */
        private int bitField0_;
        public static final int MSGTYPE_FIELD_NUMBER = 1;
        private int msgType_;

        /**
         * <code>required int32 msgType = 1;</code>
         */
        @Override
        public boolean hasMsgType() {
            // Tests bit 0x1, so presence is independent of the value: a msgType sent explicitly as
            // 0 still reports true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int32 msgType = 1;</code>
         */
        @Override
        public int getMsgType() {
            // Returns 0 when the field is absent, the same as an explicit 0; only hasMsgType tells
            // the two apart.
            return msgType_;
        }

        public static final int MSGSIZE_FIELD_NUMBER = 2;
        private int msgSize_;

        /**
         * <code>required int32 msgSize = 2;</code>
         */
        @Override
        public boolean hasMsgSize() {
            // Tests bit 0x2, set by the parsing constructor on tag 16 or carried over from a
            // builder by buildPartial.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required int32 msgSize = 2;</code>
         */
        @Override
        public int getMsgSize() {
            // Returns 0 for an absent field, as getMsgType does.
            return msgSize_;
        }

        /**
         * Sets the default values; the parsing constructor calls it before reading and the static
         * block calls it on the default instance.
         */
        private void initFields() {
            msgType_ = 0;
            msgSize_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching holds
         * because a built or parsed message never changes its fields afterwards.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The first call computes and stores the result; later calls return the cached byte.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Both fields are required: with only msgType present (bits 0x1) the first check
            // passes, the second fails, and the cached value becomes 0.
            if (!hasMsgType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 then field 2, each only if its presence bit is set, and then the unknown
         * fields, so a field absent on input stays absent on output.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before writing; the return value is not used and the
            // written bytes do not depend on this call.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, msgType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, msgSize_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed; any computed size is 0 or more.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field plus the unknown fields and caches it. With
         * msgType 1 and msgSize 300: field 1 takes one tag byte and one value byte, field 2 one
         * tag byte and two value bytes because 300 needs two 7-bit groups, so 5 bytes. A negative
         * int32 is sign-extended and takes ten value bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, msgType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, msgSize_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Version marker for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class, which supplies the object that Java serialization writes in
         * place of this message.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload forwards to PARSER, which reads the whole input as one message
         * and throws InvalidProtocolBufferException when msgType or msgSize is missing.
         */
        public static MsgUnknown parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed through to the parsing constructor, where only parseUnknownField
         * uses it.
         */
        public static MsgUnknown parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a byte array holding exactly one encoded message.
         */
        public static MsgUnknown parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgUnknown parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; stream failures surface as IOException.
         */
        public static MsgUnknown parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgUnknown parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * each other on one stream; returns null if the stream is already at its end before the
         * prefix.
         */
        public static MsgUnknown parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgUnknown parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the coded stream's current position until a 0 tag or the end of input.
         */
        public static MsgUnknown parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgUnknown parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder with no presence bits set; build on it throws until both
         * required fields are set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's present fields and unknown fields into a new builder; absent
         * fields keep the builder defaults.
         */
        public static Builder newBuilder(
                MsgUnknown prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded from this message; editing it never changes this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the runtime when this message is built inside a parent builder; edits to the
         * returned builder are reported to the parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgUnknown}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgUnknownOrBuilder {
            /**
             * Same descriptor as the message class, at message-type position 0 of the file.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor;
            }

            /**
             * Same table as the message, so reflective reads and writes on the builder use the
             * same name-to-method binding.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgUnknown.class, Builder.class);
            }

            // Construct using Network.MsgUnknown.newBuilder()
            private Builder() {
                // The force-initialization hook has nothing to do for this type, so construction
                // leaves both fields 0 and both presence bits clear.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Keeps the parent so edits can be reported to it through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The condition's body is empty, so this has no effect whatever alwaysUseFieldBuilders
             * holds.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Factory used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values to 0 and clears their presence bits; super.clear also drops the
             * unknown fields. After clear, build throws until both fields are set again.
             */
            @Override
            public Builder clear() {
                super.clear();
                msgType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msgSize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, so cloning a builder with missing required fields
                // does not throw.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor;
            }

            @Override
            public MsgUnknown getDefaultInstanceForType() {
                return MsgUnknown.getDefaultInstance();
            }

            /**
             * Builds and then checks the required fields: a builder with only setMsgType(5) yields
             * a message whose isInitialized is false, and this throws an
             * UninitializedMessageException instead of returning it.
             */
            @Override
            public MsgUnknown build() {
                MsgUnknown result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgUnknown buildPartial() {
                // Creates the message with the builder's unknown fields, then copies values and
                // bits. Values are copied even when their bit is clear, which is harmless because
                // an unset builder field always holds 0 here.
                MsgUnknown result = new MsgUnknown(this);
                // Bits are rebuilt one at a time into to_bitField0_ rather than copied whole; for
                // this type the result equals bitField0_ because each bit maps to itself.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.msgType_ = msgType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msgSize_ = msgSize_;
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message was produced from its current state.
                onBuilt();
                return result;
            }

            /**
             * Fast path for another MsgUnknown; any other message goes to the base class's
             * descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgUnknown) {
                    return mergeFrom((MsgUnknown)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field: a field present in other overwrites this builder's value, an
             * absent one leaves it alone. The identity check skips the default instance, which has
             * nothing set; any other empty message still goes through the checks and merges its
             * unknown fields.
             */
            public Builder mergeFrom(MsgUnknown other) {
                if (other == MsgUnknown.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgType()) {
                    setMsgType(other.getMsgType());
                }
                if (other.hasMsgSize()) {
                    setMsgSize(other.getMsgSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as the message, but computed on every call without a cache,
             * because a builder's fields can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasMsgType()) {
                    return false;
                }
                if (!hasMsgSize()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses from the stream and merges the result. If parsing fails, the finally block
             * still merges the partial message carried by the exception before the exception
             * propagates, so the builder keeps whatever was read.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgUnknown parsedMessage = null;
                try {
                    parsedMessage = MsgUnknown.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the parsing constructor's catch
                    // blocks.
                    parsedMessage = (MsgUnknown) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side presence bits with the same layout as the message: 0x1 for msgType, 0x2
             * for msgSize.
             */
            private int bitField0_;

            /**
             * Value of field 1; holds 0 whenever bit 0x1 is clear.
             */
            private int msgType_;

            /**
             * <code>required int32 msgType = 1;</code>
             */
            @Override
            public boolean hasMsgType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required int32 msgType = 1;</code>
             */
            @Override
            public int getMsgType() {
                return msgType_;
            }

            /**
             * <code>required int32 msgType = 1;</code>
             */
            public Builder setMsgType(int value) {
                // Sets bit 0x1 and the value together, then onChanged reports the edit to a parent
                // builder if there is one; returns this for chaining.
                bitField0_ |= 0x00000001;
                msgType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 msgType = 1;</code>
             */
            public Builder clearMsgType() {
                // Clears bit 0x1 and restores 0, so the builder again counts as missing a required
                // field.
                bitField0_ = (bitField0_ & ~0x00000001);
                msgType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Value of field 2; holds 0 whenever bit 0x2 is clear.
             */
            private int msgSize_;

            /**
             * <code>required int32 msgSize = 2;</code>
             */
            @Override
            public boolean hasMsgSize() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required int32 msgSize = 2;</code>
             */
            @Override
            public int getMsgSize() {
                return msgSize_;
            }

            /**
             * <code>required int32 msgSize = 2;</code>
             */
            public Builder setMsgSize(int value) {
                // Marks msgSize present with bit 0x2; any int, including 0 or a negative value,
                // counts as set.
                bitField0_ |= 0x00000002;
                msgSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 msgSize = 2;</code>
             */
            public Builder clearMsgSize() {
                // After this, build fails until setMsgSize is called again.
                bitField0_ = (bitField0_ & ~0x00000002);
                msgSize_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgUnknown)
        }

        static {
            // Creates the default instance with the constructor that skips setup, then initFields
            // gives both fields 0. No presence bits are set, so isInitialized on it returns false.
            defaultInstance = new MsgUnknown(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgUnknown)
    }

    /**
     * Read-only view implemented by both MsgUnknown and its Builder, so code can accept either and
     * read the two required fields without building first.
     */
    public interface MsgUnknownOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>required int32 msgType = 1;</code>
         */
        boolean hasMsgType();

        /**
         * <code>required int32 msgType = 1;</code>
         */
        int getMsgType();

        /**
         * <code>required int32 msgSize = 2;</code>
         */
        boolean hasMsgSize();

        /**
         * <code>required int32 msgSize = 2;</code>
         */
        int getMsgSize();
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgConnectionState}
     */
    public static final class MsgConnectionState extends
            GeneratedMessage
            implements MsgConnectionStateOrBuilder {
        // Use MsgConnectionState.newBuilder() to construct.
        private MsgConnectionState(GeneratedMessage.Builder<?> builder) {
            // Called from Builder.buildPartial; picks up the builder's unknown fields, while
            // buildPartial copies eState and its presence bit afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor: empty unknown fields, with eState left for initFields in
         * the static block.
         */
        private MsgConnectionState(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance; Builder.mergeFrom treats it as having nothing to merge.
         */
        private static final MsgConnectionState defaultInstance;

        public static MsgConnectionState getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MsgConnectionState getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields with numbers this type does not define, preserved so writeTo can emit them again.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor: tag 8 (field 1 shifted left three bits, wire type 0) carries
         * eState; every other tag, including field 1 sent with another wire type, goes to
         * parseUnknownField. Reading stops at tag 0 or an end-group tag.
         */
        private MsgConnectionState(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // eState starts at 0, so an input without field 1 reads 0 with the presence bit clear.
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
                            // Stores the field in the unknown-field builder; a false result,
                            // meaning an end-group tag, ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: eState is read as a plain int32, so any number is accepted and
                        // nothing here checks it against the CONNECTION_STATE numbers; 42 is
                        // stored as 42.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            eState_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly read message to the caller through the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so only InvalidProtocolBufferException leaves the
                // constructor.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown-field set whether parsing succeeded or not.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Message-type position 1 of the file descriptor, assigned by the Network static block.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor;
        }

        /**
         * Binds the single name EState to getEState, hasEState and the builder's setters for
         * reflective access.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgConnectionState.class, Builder.class);
        }

        /**
         * Builds messages without checking eState; the inherited parseFrom variants add the
         * required-field check.
         */
        public static Parser<MsgConnectionState> PARSER =
                new AbstractParser<MsgConnectionState>() {
                    @Override
                    public MsgConnectionState parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgConnectionState(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MsgConnectionState> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records whether eState was present on input or set on the builder.
         */
        private int bitField0_;
        public static final int ESTATE_FIELD_NUMBER = 1;
        private int eState_;

        /**
         * <code>required int32 eState = 1;</code>
         */
        @Override
        public boolean hasEState() {
            // True when bit 0x1 is set, even if eState was 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int32 eState = 1;</code>
         */
        @Override
        public int getEState() {
            // 0 both when absent and when explicitly 0; hasEState tells them apart.
            return eState_;
        }

        private void initFields() {
            eState_ = 0;
        }

        /**
         * -1 not computed, 0 missing eState, 1 complete; the message never changes, so the first
         * result stays correct.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // eState is the only required field, so its presence alone decides the result.
            if (!hasEState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes eState as field 1 only when bit 0x1 is set, followed by any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, eState_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * One tag byte plus the varint value: eState 3 gives 2 bytes, 200 gives 3 bytes because
         * 200 needs two 7-bit groups, and any negative value gives 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, eState_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class for Java serialization.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads forward to PARSER and throw when eState is missing.
         */
        public static MsgConnectionState parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgConnectionState parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgConnectionState parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgConnectionState parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgConnectionState parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgConnectionState parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null when the stream ends before any prefix byte.
         */
        public static MsgConnectionState parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgConnectionState parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MsgConnectionState parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgConnectionState parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build fails on it until setEState is called.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's eState, if present, and its unknown fields.
         */
        public static Builder newBuilder(
                MsgConnectionState prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Seeds a new builder from this message; the message itself stays unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose edits are reported to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgConnectionState}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgConnectionStateOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgConnectionState.class, Builder.class);
            }

            // Construct using Network.MsgConnectionState.newBuilder()
            private Builder() {
                // There are no field builders to prepare, so the builder starts with eState 0 and
                // bit 0x1 clear.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty condition body: no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets eState and its bit plus the unknown fields, leaving a builder that build
             * rejects.
             */
            @Override
            public Builder clear() {
                super.clear();
                eState_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Uses buildPartial, so a clone works even without eState.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor;
            }

            @Override
            public MsgConnectionState getDefaultInstanceForType() {
                return MsgConnectionState.getDefaultInstance();
            }

            /**
             * Throws when eState was never set or was cleared, e.g. newBuilder().build().
             */
            @Override
            public MsgConnectionState build() {
                MsgConnectionState result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgConnectionState buildPartial() {
                // Copies eState unconditionally, since an unset builder value is always 0, and
                // carries bit 0x1 over only when it is set.
                MsgConnectionState result = new MsgConnectionState(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.eState_ = eState_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Same-type messages take the direct path; others are merged by the base class through
             * descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgConnectionState) {
                    return mergeFrom((MsgConnectionState)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites eState only when other has it and merges other's unknown fields; passing
             * the default instance returns at once.
             */
            public Builder mergeFrom(MsgConnectionState other) {
                if (other == MsgConnectionState.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEState()) {
                    setEState(other.getEState());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Checked on every call, without caching, because the builder may still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasEState()) {
                    return false;
                }
                return true;
            }

            /**
             * On a parse error the partial message is still merged before the exception leaves, so
             * a caller catching it sees the fields read up to the failure.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgConnectionState parsedMessage = null;
                try {
                    parsedMessage = MsgConnectionState.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgConnectionState) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 for eState.
             */
            private int bitField0_;

            private int eState_;

            /**
             * <code>required int32 eState = 1;</code>
             */
            @Override
            public boolean hasEState() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required int32 eState = 1;</code>
             */
            @Override
            public int getEState() {
                return eState_;
            }

            /**
             * <code>required int32 eState = 1;</code>
             */
            public Builder setEState(int value) {
                // Any int is accepted and marks eState present; onChanged notifies a parent
                // builder.
                bitField0_ |= 0x00000001;
                eState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int32 eState = 1;</code>
             */
            public Builder clearEState() {
                // Unsets eState, so build throws again until a new value is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                eState_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgConnectionState)
        }

        static {
            // Default instance: eState 0 with no presence bit, so it is not initialized.
            defaultInstance = new MsgConnectionState(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgConnectionState)
    }

    /**
     * Shared read interface of MsgConnectionState and its Builder.
     */
    public interface MsgConnectionStateOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>required int32 eState = 1;</code>
         */
        boolean hasEState();

        /**
         * <code>required int32 eState = 1;</code>
         */
        int getEState();
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader}
     */
    public static final class MsgLocFileLoader extends
            GeneratedMessage
            implements MsgLocFileLoaderOrBuilder {
        // Use MsgLocFileLoader.newBuilder() to construct.
        private MsgLocFileLoader(GeneratedMessage.Builder<?> builder) {
            // Builder.buildPartial path: takes the builder's unknown fields here and receives the
            // eight field values and their bits right after.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; the string fields stay null until initFields sets them to
         * empty strings in the static block.
         */
        private MsgLocFileLoader(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared instance with every field at its default and no bits set; mergeFrom skips it by
         * identity.
         */
        private static final MsgLocFileLoader defaultInstance;

        public static MsgLocFileLoader getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MsgLocFileLoader getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown fields, including state numbers that STATE does not define, kept so writeTo can
         * emit them again.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor for eight optional fields. Tags are field number times 8 plus wire
         * type: 8, 48, 56 and 64 are varint int32 fields 1, 6, 7 and 8; 18, 26 and 34 are
         * length-delimited string fields 2, 3 and 4; 40 is the varint enum field 5. Anything else
         * becomes an unknown field.
         */
        private MsgLocFileLoader(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first: 0 for numbers, empty strings, and LOADING_START for the state.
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
                            // Unrecognised tags are stored whole; an end-group tag makes
                            // parseUnknownField return false and ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: loaderId, bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            loaderId_ = input.readInt32();
                            break;
                        }
                        // Tag 18: field 2 stored as raw bytes without a UTF-8 check;
                        // getLocalFilerelativePath decodes it later.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            localFilerelativePath_ = bs;
                            break;
                        }
                        // Tag 26: field 3, bit 0x4, kept as bytes until first read as a String.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            localFileFullPath_ = bs;
                            break;
                        }
                        // Tag 34: url, bit 0x8, kept as bytes.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            url_ = bs;
                            break;
                        }
                        // Tag 40: the state arrives as a raw number. A number STATE defines sets
                        // bit 0x10 and the field; any other, e.g. 9, is kept as unknown varint
                        // field 5, so hasLoadingState stays false, getLoadingState returns
                        // LOADING_START, and writeTo still sends 9 out again with the unknown
                        // fields.
                        case 40: {
                            int rawValue = input.readEnum();
                            STATE value = STATE.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                loadingState_ = value;
                            }
                            break;
                        }
                        // Tag 48: downloadSize, bit 0x20.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            downloadSize_ = input.readInt32();
                            break;
                        }
                        // Tag 56: totalSize, bit 0x40.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            totalSize_ = input.readInt32();
                            break;
                        }
                        // Tag 64: curlResultCode, bit 0x80, the highest presence bit of this type.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            curlResultCode_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Gives the caller the fields read before the failure through the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors become InvalidProtocolBufferException carrying the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields, including undefined state numbers, are kept even when parsing
                // fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Message-type position 2 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor;
        }

        /**
         * Binds the eight names, in field order, to this class's and the Builder's accessors for
         * reflective access.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgLocFileLoader.class, Builder.class);
        }

        /**
         * With no required fields, the inherited parse methods never reject a message for missing
         * fields; they fail only on malformed input.
         */
        public static Parser<MsgLocFileLoader> PARSER =
                new AbstractParser<MsgLocFileLoader>() {
                    @Override
                    public MsgLocFileLoader parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgLocFileLoader(input, extensionRegistry);
                    }
                };

        /**
         * Returns the same shared parser for code holding only a message reference.
         */
        @Override
        public Parser<MsgLocFileLoader> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE}
         */
        public enum STATE
                implements ProtocolMessageEnum {
            /**
             * <code>LOADING_START = 0;</code>
             */
            LOADING_START(0, 0),
            /**
             * <code>LOADING_PROGRESS = 1;</code>
             */
            LOADING_PROGRESS(1, 1),
            /**
             * <code>LOADING_SUCCESS = 2;</code>
             */
            LOADING_SUCCESS(2, 2),
            /**
             * <code>LOADING_FAILED = 3;</code>
             */
            LOADING_FAILED(3, 3),
            /**
             * Index and number coincide, 0 to 3, so position and wire value agree for every
             * constant. This type is distinct from MsgLocHttpLoader.STATE even though names and
             * numbers match.
             */
            ;

            /**
             * <code>LOADING_START = 0;</code>
             */
            public static final int LOADING_START_VALUE = 0;
            /**
             * <code>LOADING_PROGRESS = 1;</code>
             */
            public static final int LOADING_PROGRESS_VALUE = 1;
            /**
             * <code>LOADING_SUCCESS = 2;</code>
             */
            public static final int LOADING_SUCCESS_VALUE = 2;
            /**
             * <code>LOADING_FAILED = 3;</code>
             */
            public static final int LOADING_FAILED_VALUE = 3;


            /**
             * Wire number, written by writeEnum for the loadingState field.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Numbers 0 to 3 map to constants; anything else returns null, which the parsing
             * constructor treats as an unknown value for field 5.
             */
            public static STATE valueOf(int value) {
                switch (value) {
                    case 0:
                        return LOADING_START;
                    case 1:
                        return LOADING_PROGRESS;
                    case 2:
                        return LOADING_SUCCESS;
                    case 3:
                        return LOADING_FAILED;
                    default:
                        return null;
                }
            }

            /**
             * Runtime lookup object for this nested enum; the same instance on every call.
             */
            public static Internal.EnumLiteMap<STATE>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Delegates to valueOf(int), returning null for undefined numbers.
             */
            private static Internal.EnumLiteMap<STATE>
                    internalValueMap =
                    new Internal.EnumLiteMap<STATE>() {
                        @Override
                        public STATE findValueByNumber(int number) {
                            return STATE.valueOf(number);
                        }
                    };

            /**
             * Index lookup, equal to the number here: LOADING_FAILED takes the fourth value
             * descriptor.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum nested in the MsgLocFileLoader descriptor, not an entry of the file's
             * top-level enum list.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return MsgLocFileLoader.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Allocated once so the descriptor-based valueOf does not copy values() per call.
             */
            private static final STATE[] VALUES = values();

            /**
             * Throws IllegalArgumentException for a descriptor from any other enum, including
             * MsgLocHttpLoader.STATE, since the check compares descriptors by identity, not names.
             */
            public static STATE valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Position in the nested enum descriptor's value list.
             */
            private final int index;
            /**
             * Wire number, equal to the index for every constant of this enum.
             */
            private final int value;

            private STATE(int index, int value) {
                this.index = index;
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE)
        }

        /**
         * Presence bits in field order: 0x1 loaderId, 0x2 relative path, 0x4 full path, 0x8 url,
         * 0x10 loadingState, 0x20 downloadSize, 0x40 totalSize, 0x80 curlResultCode. A message
         * carrying only url and totalSize has 0x48.
         */
        private int bitField0_;
        public static final int LOADERID_FIELD_NUMBER = 1;
        private int loaderId_;

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public boolean hasLoaderId() {
            // Bit 0x1; set whenever loaderId was parsed or set, even to 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public int getLoaderId() {
            // 0 when absent, the same as an explicit 0.
            return loaderId_;
        }

        public static final int LOCALFILERELATIVEPATH_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString: parsed input leaves a ByteString, builders may
         * leave either, and the getters below swap in the other form on demand.
         */
        private Object localFilerelativePath_;

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        public boolean hasLocalFilerelativePath() {
            // Bit 0x2; an empty string that was set or sent still counts as present.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        public String getLocalFilerelativePath() {
            // Returns a cached String directly. For bytes it decodes UTF-8 and caches the String
            // only when the bytes are valid UTF-8; invalid bytes, e.g. a lone 0xFF, yield
            // replacement characters and stay stored as bytes, so the same bytes are written out
            // again.
            Object ref = localFilerelativePath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    localFilerelativePath_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        public ByteString
        getLocalFilerelativePathBytes() {
            // Encodes a cached String as UTF-8 once and keeps the ByteString, so writeTo and
            // getSerializedSize, which both call this, do not encode twice; the text it stands for
            // is unchanged.
            Object ref = localFilerelativePath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                localFilerelativePath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOCALFILEFULLPATH_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString holder as the relative path, for field 3.
         */
        private Object localFileFullPath_;

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        public boolean hasLocalFileFullPath() {
            // Bit 0x4 marks field 3 present.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        public String getLocalFileFullPath() {
            // Decodes on first read and keeps the String only for valid UTF-8.
            Object ref = localFileFullPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    localFileFullPath_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        public ByteString
        getLocalFileFullPathBytes() {
            // Switches a String to its UTF-8 bytes and keeps them for serialization.
            Object ref = localFileFullPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                localFileFullPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int URL_FIELD_NUMBER = 4;
        /**
         * String or ByteString for field 4, converted lazily like the path fields.
         */
        private Object url_;

        /**
         * <code>optional string url = 4;</code>
         */
        public boolean hasUrl() {
            // Bit 0x8 marks url present.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string url = 4;</code>
         */
        public String getUrl() {
            // Same decode-and-cache rule: invalid UTF-8 is returned decoded but stays stored as
            // bytes.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string url = 4;</code>
         */
        public ByteString
        getUrlBytes() {
            // Caches the encoded bytes used by writeTo and getSerializedSize.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOADINGSTATE_FIELD_NUMBER = 5;
        /**
         * Never null: initFields gives LOADING_START, and the parsing constructor assigns only
         * non-null results of STATE.valueOf.
         */
        private STATE loadingState_;

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
         */
        public boolean hasLoadingState() {
            // Bit 0x10 is set only for a recognised state number; an unrecognised one leaves it
            // clear.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
         */
        public STATE getLoadingState() {
            // LOADING_START when absent or when the received number was undefined; hasLoadingState
            // tells those apart from a real LOADING_START.
            return loadingState_;
        }

        public static final int DOWNLOADSIZE_FIELD_NUMBER = 6;
        private int downloadSize_;

        /**
         * <code>optional int32 downloadSize = 6;</code>
         */
        public boolean hasDownloadSize() {
            // Bit 0x20 marks downloadSize present.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 downloadSize = 6;</code>
         */
        public int getDownloadSize() {
            // 0 when absent.
            return downloadSize_;
        }

        public static final int TOTALSIZE_FIELD_NUMBER = 7;
        private int totalSize_;

        /**
         * <code>optional int32 totalSize = 7;</code>
         */
        public boolean hasTotalSize() {
            // Bit 0x40 marks totalSize present.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional int32 totalSize = 7;</code>
         */
        public int getTotalSize() {
            // 0 when absent.
            return totalSize_;
        }

        public static final int CURLRESULTCODE_FIELD_NUMBER = 8;
        private int curlResultCode_;

        /**
         * <code>optional int32 curlResultCode = 8;</code>
         */
        public boolean hasCurlResultCode() {
            // Bit 0x80 marks curlResultCode present.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional int32 curlResultCode = 8;</code>
         */
        public int getCurlResultCode() {
            // 0 when absent; hasCurlResultCode tells an explicit 0 apart.
            return curlResultCode_;
        }

        /**
         * Defaults for every field, run before parsing and once for the default instance; the
         * strings start as empty Strings, not bytes.
         */
        private void initFields() {
            loaderId_ = 0;
            localFilerelativePath_ = "";
            localFileFullPath_ = "";
            url_ = "";
            loadingState_ = STATE.LOADING_START;
            downloadSize_ = 0;
            totalSize_ = 0;
            curlResultCode_ = 0;
        }

        /**
         * Starts at -1 but can only ever be set to 1 below.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is required, so the first call stores 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in number order 1 to 8, strings as UTF-8 bytes and the state as
         * its number, then the unknown fields, which include any undefined state number kept from
         * parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLocalFilerelativePathBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getLocalFileFullPathBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // getNumber sends the wire number; for this enum it equals the index.
                output.writeEnum(5, loadingState_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, downloadSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, totalSize_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, curlResultCode_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until the first getSerializedSize call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums each present field's tag, any length prefix, and value. Example: loaderId 7 and a
         * url of 2 ASCII characters give 2 bytes for field 1 and 1 tag + 1 length + 2 data = 4 for
         * field 4, 6 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeBytesSize counts the length prefix as well as the bytes; calling the
                // bytes getter here also caches the encoded string that writeTo then reuses.
                size += CodedOutputStream
                        .computeBytesSize(2, getLocalFilerelativePathBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getLocalFileFullPathBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A state number from 0 to 3 encodes as one varint byte, so this adds 2 bytes with
                // the tag.
                size += CodedOutputStream
                        .computeEnumSize(5, loadingState_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, downloadSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, totalSize_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, curlResultCode_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class for Java serialization.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads all forward to PARSER; with no required fields only malformed input
         * makes them throw.
         */
        public static MsgLocFileLoader parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocFileLoader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocFileLoader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocFileLoader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocFileLoader parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocFileLoader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed variant for several messages on one stream; returns null at end of
         * stream.
         */
        public static MsgLocFileLoader parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgLocFileLoader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MsgLocFileLoader parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocFileLoader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build on it succeeds at once because nothing is required.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies present fields and unknown fields of the prototype; string fields carry over in
         * whichever form the prototype holds.
         */
        public static Builder newBuilder(
                MsgLocFileLoader prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Seeds a builder from this message; the message stays unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder that reports its edits to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgLocFileLoaderOrBuilder {
            /**
             * Message-type position 2, as for the message class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor;
            }

            /**
             * Shares the message's accessor table, so reflective access on the builder uses the
             * same eight names.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgLocFileLoader.class, Builder.class);
            }

            // Construct using Network.MsgLocFileLoader.newBuilder()
            private Builder() {
                // No nested builders to force, so the builder starts with the field initialisers'
                // defaults and no bits set.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty condition body: no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all eight fields to the same defaults as initFields and clears every bit from
             * 0x1 to 0x80; super.clear drops the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                loaderId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                localFilerelativePath_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                localFileFullPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                loadingState_ = STATE.LOADING_START;
                bitField0_ = (bitField0_ & ~0x00000010);
                downloadSize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                totalSize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                curlResultCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial, then merged into a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor;
            }

            @Override
            public MsgLocFileLoader getDefaultInstanceForType() {
                return MsgLocFileLoader.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so this never throws for missing fields.
             */
            @Override
            public MsgLocFileLoader build() {
                MsgLocFileLoader result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgLocFileLoader buildPartial() {
                // The message receives the builder's current string objects, String or ByteString,
                // directly; every value is copied and each bit carried over only when set.
                MsgLocFileLoader result = new MsgLocFileLoader(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.loaderId_ = loaderId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.localFilerelativePath_ = localFilerelativePath_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.localFileFullPath_ = localFileFullPath_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.loadingState_ = loadingState_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.downloadSize_ = downloadSize_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.totalSize_ = totalSize_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.curlResultCode_ = curlResultCode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed fast path for MsgLocFileLoader; other messages use the base descriptor-driven
             * merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgLocFileLoader) {
                    return mergeFrom((MsgLocFileLoader)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields of other overwrite this builder's. String fields take other's stored
             * object, String or ByteString, without decoding, which keeps invalid UTF-8 bytes
             * intact. Undefined state numbers sit in other's unknown fields and travel with them.
             */
            public Builder mergeFrom(MsgLocFileLoader other) {
                if (other == MsgLocFileLoader.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLoaderId()) {
                    setLoaderId(other.getLoaderId());
                }
                if (other.hasLocalFilerelativePath()) {
                    // Direct assignment instead of the setter, so no null check or conversion
                    // runs; other's holder is an empty String or a value a setter or the parser
                    // stored, never null.
                    bitField0_ |= 0x00000002;
                    localFilerelativePath_ = other.localFilerelativePath_;
                    onChanged();
                }
                if (other.hasLocalFileFullPath()) {
                    bitField0_ |= 0x00000004;
                    localFileFullPath_ = other.localFileFullPath_;
                    onChanged();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000008;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasLoadingState()) {
                    setLoadingState(other.getLoadingState());
                }
                if (other.hasDownloadSize()) {
                    setDownloadSize(other.getDownloadSize());
                }
                if (other.hasTotalSize()) {
                    setTotalSize(other.getTotalSize());
                }
                if (other.hasCurlResultCode()) {
                    setCurlResultCode(other.getCurlResultCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so always true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even on failure, before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgLocFileLoader parsedMessage = null;
                try {
                    parsedMessage = MsgLocFileLoader.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLocFileLoader) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message, 0x1 to 0x80.
             */
            private int bitField0_;

            /**
             * Value of field 1; 0 while bit 0x1 is clear.
             */
            private int loaderId_;

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public boolean hasLoaderId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public int getLoaderId() {
                return loaderId_;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder setLoaderId(int value) {
                // Sets bit 0x1 and the value, then reports the change to a parent builder.
                bitField0_ |= 0x00000001;
                loaderId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder clearLoaderId() {
                // Clears bit 0x1 and returns the value to 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                loaderId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; may later hold a ByteString from
             * setLocalFilerelativePathBytes, a merge, or the bytes getter.
             */
            private Object localFilerelativePath_ = "";

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public boolean hasLocalFilerelativePath() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public String getLocalFilerelativePath() {
                // Builder copy of the decode rule: bytes are decoded, and the String is kept only
                // if they were valid UTF-8.
                Object ref = localFilerelativePath_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        localFilerelativePath_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public ByteString
            getLocalFilerelativePathBytes() {
                // Converts a String value to UTF-8 bytes and keeps them.
                Object ref = localFilerelativePath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    localFilerelativePath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public Builder setLocalFilerelativePath(
                    String value) {
                // Null is rejected with NullPointerException before any state changes; an empty
                // string is accepted and marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                localFilerelativePath_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public Builder clearLocalFilerelativePath() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the default instance's value, an empty string, and leaves bit 0x2 clear.
                localFilerelativePath_ = getDefaultInstance().getLocalFilerelativePath();
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFilerelativePath = 2;</code>
             */
            public Builder setLocalFilerelativePathBytes(
                    ByteString value) {
                // Stores the bytes as given without a UTF-8 check; getLocalFilerelativePath
                // decodes them later by the same caching rule.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                localFilerelativePath_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; same String-or-ByteString handling as the relative path.
             */
            private Object localFileFullPath_ = "";

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public boolean hasLocalFileFullPath() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public String getLocalFileFullPath() {
                // Decodes bytes and caches the String only for valid UTF-8.
                Object ref = localFileFullPath_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        localFileFullPath_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public ByteString
            getLocalFileFullPathBytes() {
                // Encodes a String once and keeps the bytes.
                Object ref = localFileFullPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    localFileFullPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public Builder setLocalFileFullPath(
                    String value) {
                // Rejects null; a non-null value sets bit 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                localFileFullPath_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public Builder clearLocalFileFullPath() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Back to the default's empty string with bit 0x4 clear.
                localFileFullPath_ = getDefaultInstance().getLocalFileFullPath();
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileFullPath = 3;</code>
             */
            public Builder setLocalFileFullPathBytes(
                    ByteString value) {
                // Raw bytes accepted without a UTF-8 check; bit 0x4 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                localFileFullPath_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; same lazy conversion as the path fields.
             */
            private Object url_ = "";

            /**
             * <code>optional string url = 4;</code>
             */
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string url = 4;</code>
             */
            public String getUrl() {
                // Same decode-and-cache rule as the other string getters.
                Object ref = url_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        url_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string url = 4;</code>
             */
            public ByteString
            getUrlBytes() {
                // Encodes a String once and keeps the bytes.
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string url = 4;</code>
             */
            public Builder setUrl(
                    String value) {
                // Rejects null; a non-null value sets bit 0x8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 4;</code>
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Resets to the default instance's empty url with bit 0x8 clear.
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 4;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                // Stores the bytes unchecked and sets bit 0x8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder default LOADING_START, matching the message's initFields.
             */
            private STATE loadingState_ = STATE.LOADING_START;

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
             */
            public boolean hasLoadingState() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
             */
            public STATE getLoadingState() {
                return loadingState_;
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
             */
            public Builder setLoadingState(STATE value) {
                // Null is rejected, so only defined constants can be set; an undefined number can
                // reach a builder only inside unknown fields.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                loadingState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
             */
            public Builder clearLoadingState() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Back to LOADING_START with bit 0x10 clear; hasLoadingState then reports false
                // even though the getter returns LOADING_START.
                loadingState_ = STATE.LOADING_START;
                onChanged();
                return this;
            }

            /**
             * Value of field 6; 0 while bit 0x20 is clear.
             */
            private int downloadSize_;

            /**
             * <code>optional int32 downloadSize = 6;</code>
             */
            public boolean hasDownloadSize() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 downloadSize = 6;</code>
             */
            public int getDownloadSize() {
                return downloadSize_;
            }

            /**
             * <code>optional int32 downloadSize = 6;</code>
             */
            public Builder setDownloadSize(int value) {
                // Sets bit 0x20 and the value; any int, including negatives, is accepted.
                bitField0_ |= 0x00000020;
                downloadSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 downloadSize = 6;</code>
             */
            public Builder clearDownloadSize() {
                // Clears bit 0x20 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000020);
                downloadSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * Value of field 7; 0 while bit 0x40 is clear.
             */
            private int totalSize_;

            /**
             * <code>optional int32 totalSize = 7;</code>
             */
            public boolean hasTotalSize() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int32 totalSize = 7;</code>
             */
            public int getTotalSize() {
                return totalSize_;
            }

            /**
             * <code>optional int32 totalSize = 7;</code>
             */
            public Builder setTotalSize(int value) {
                // Sets bit 0x40 and the value; nothing compares it with downloadSize.
                bitField0_ |= 0x00000040;
                totalSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 totalSize = 7;</code>
             */
            public Builder clearTotalSize() {
                // Clears bit 0x40 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000040);
                totalSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * Value of field 8; 0 while bit 0x80 is clear.
             */
            private int curlResultCode_;

            /**
             * <code>optional int32 curlResultCode = 8;</code>
             */
            public boolean hasCurlResultCode() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional int32 curlResultCode = 8;</code>
             */
            public int getCurlResultCode() {
                return curlResultCode_;
            }

            /**
             * <code>optional int32 curlResultCode = 8;</code>
             */
            public Builder setCurlResultCode(int value) {
                // Sets bit 0x80 and the value.
                bitField0_ |= 0x00000080;
                curlResultCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 curlResultCode = 8;</code>
             */
            public Builder clearCurlResultCode() {
                // Clears bit 0x80 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000080);
                curlResultCode_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader)
        }

        static {
            // Default instance: all fields at their defaults and no bits set; it counts as
            // initialized because nothing is required.
            defaultInstance = new MsgLocFileLoader(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader)
    }

    /**
     * Read interface shared by MsgLocFileLoader and its Builder; the string fields are offered
     * both as String and as ByteString.
     */
    public interface MsgLocFileLoaderOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        boolean hasLoaderId();

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        int getLoaderId();

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        boolean hasLocalFilerelativePath();

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        String getLocalFilerelativePath();

        /**
         * <code>optional string localFilerelativePath = 2;</code>
         */
        ByteString
        getLocalFilerelativePathBytes();

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        boolean hasLocalFileFullPath();

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        String getLocalFileFullPath();

        /**
         * <code>optional string localFileFullPath = 3;</code>
         */
        ByteString
        getLocalFileFullPathBytes();

        /**
         * <code>optional string url = 4;</code>
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 4;</code>
         */
        String getUrl();

        /**
         * <code>optional string url = 4;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
         */
        boolean hasLoadingState();

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocFileLoader.STATE loadingState = 5;</code>
         */
        MsgLocFileLoader.STATE getLoadingState();

        /**
         * <code>optional int32 downloadSize = 6;</code>
         */
        boolean hasDownloadSize();

        /**
         * <code>optional int32 downloadSize = 6;</code>
         */
        int getDownloadSize();

        /**
         * <code>optional int32 totalSize = 7;</code>
         */
        boolean hasTotalSize();

        /**
         * <code>optional int32 totalSize = 7;</code>
         */
        int getTotalSize();

        /**
         * <code>optional int32 curlResultCode = 8;</code>
         */
        boolean hasCurlResultCode();

        /**
         * <code>optional int32 curlResultCode = 8;</code>
         */
        int getCurlResultCode();
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader}
     */
    public static final class MsgLocHttpLoader extends
            GeneratedMessage
            implements MsgLocHttpLoaderOrBuilder {
        // Use MsgLocHttpLoader.newBuilder() to construct.
        private MsgLocHttpLoader(GeneratedMessage.Builder<?> builder) {
            // Builder.buildPartial path: takes the builder's unknown fields, then buildPartial
            // copies the seven values and their bits.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; initFields in the static block fills the fields
         * afterwards.
         */
        private MsgLocHttpLoader(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance, skipped by identity in Builder.mergeFrom.
         */
        private static final MsgLocHttpLoader defaultInstance;

        public static MsgLocHttpLoader getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MsgLocHttpLoader getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown fields, including undefined state numbers under field 4, kept for writeTo.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor for seven optional fields: 8 loaderId, 18 url, 26 data, 32
         * loadingState as field 4, 40 downloadSize, 48 totalSize, 56 curlResultCode. Field numbers
         * differ from MsgLocFileLoader, so tag 40 is downloadSize here but loadingState there.
         */
        private MsgLocHttpLoader(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults before reading: 0, empty strings, LOADING_START.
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
                            // Unrecognised tags go to the unknown-field builder; an end-group tag
                            // ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: loaderId, bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            loaderId_ = input.readInt32();
                            break;
                        }
                        // Tag 18: url as raw bytes, bit 0x2.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            url_ = bs;
                            break;
                        }
                        // Tag 26: data, bit 0x4, kept as raw bytes; it becomes a String only when
                        // getData finds valid UTF-8.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            data_ = bs;
                            break;
                        }
                        // Tag 32, field 4: a defined STATE number sets bit 0x8; an undefined one,
                        // e.g. 4, goes to unknown varint field 4, and the field stays
                        // LOADING_START with the bit clear.
                        case 32: {
                            int rawValue = input.readEnum();
                            STATE value = STATE.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                loadingState_ = value;
                            }
                            break;
                        }
                        // Tag 40: downloadSize, bit 0x10.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            downloadSize_ = input.readInt32();
                            break;
                        }
                        // Tag 48: totalSize, bit 0x20.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            totalSize_ = input.readInt32();
                            break;
                        }
                        // Tag 56: curlResultCode, bit 0x40.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            curlResultCode_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so callers see one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown fields on success and on failure alike.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Message-type position 3 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor;
        }

        /**
         * Binds the seven names, in field order, to the accessor methods for reflective access.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgLocHttpLoader.class, Builder.class);
        }

        /**
         * No required fields, so the inherited parse methods reject only malformed input.
         */
        public static Parser<MsgLocHttpLoader> PARSER =
                new AbstractParser<MsgLocHttpLoader>() {
                    @Override
                    public MsgLocHttpLoader parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgLocHttpLoader(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MsgLocHttpLoader> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE}
         */
        public enum STATE
                implements ProtocolMessageEnum {
            /**
             * <code>LOADING_START = 0;</code>
             */
            LOADING_START(0, 0),
            /**
             * <code>LOADING_PROGRESS = 1;</code>
             */
            LOADING_PROGRESS(1, 1),
            /**
             * <code>LOADING_SUCCESS = 2;</code>
             */
            LOADING_SUCCESS(2, 2),
            /**
             * <code>LOADING_FAILED = 3;</code>
             */
            LOADING_FAILED(3, 3),
            /**
             * Separate type from MsgLocFileLoader.STATE with the same names and numbers; constants
             * of one cannot be passed where the other is expected.
             */
            ;

            /**
             * <code>LOADING_START = 0;</code>
             */
            public static final int LOADING_START_VALUE = 0;
            /**
             * <code>LOADING_PROGRESS = 1;</code>
             */
            public static final int LOADING_PROGRESS_VALUE = 1;
            /**
             * <code>LOADING_SUCCESS = 2;</code>
             */
            public static final int LOADING_SUCCESS_VALUE = 2;
            /**
             * <code>LOADING_FAILED = 3;</code>
             */
            public static final int LOADING_FAILED_VALUE = 3;


            /**
             * Wire number written for field 4; equals the index.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * 0 to 3 are defined; 4 and above or negative numbers return null, which the parser
             * routes to unknown field 4.
             */
            public static STATE valueOf(int value) {
                switch (value) {
                    case 0:
                        return LOADING_START;
                    case 1:
                        return LOADING_PROGRESS;
                    case 2:
                        return LOADING_SUCCESS;
                    case 3:
                        return LOADING_FAILED;
                    default:
                        return null;
                }
            }

            /**
             * Runtime lookup object for this nested enum.
             */
            public static Internal.EnumLiteMap<STATE>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Delegates to valueOf(int), so undefined numbers give null.
             */
            private static Internal.EnumLiteMap<STATE>
                    internalValueMap =
                    new Internal.EnumLiteMap<STATE>() {
                        @Override
                        public STATE findValueByNumber(int number) {
                            return STATE.valueOf(number);
                        }
                    };

            /**
             * Index lookup into the nested enum descriptor's values.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum nested in MsgLocHttpLoader's descriptor.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return MsgLocHttpLoader.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Allocated once for the descriptor-based valueOf.
             */
            private static final STATE[] VALUES = values();

            /**
             * Identity check rejects descriptors of any other enum, including
             * MsgLocFileLoader.STATE, with IllegalArgumentException.
             */
            public static STATE valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Position in the nested descriptor's value list, read by getValueDescriptor.
             */
            private final int index;
            private final int value;

            private STATE(int index, int value) {
                this.index = index;
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE)
        }

        /**
         * Presence bits: 0x1 loaderId, 0x2 url, 0x4 data, 0x8 loadingState, 0x10 downloadSize,
         * 0x20 totalSize, 0x40 curlResultCode. A message with only loaderId and data has 0x5.
         */
        private int bitField0_;
        public static final int LOADERID_FIELD_NUMBER = 1;
        private int loaderId_;

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public boolean hasLoaderId() {
            // Bit 0x1, set even for an explicit 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public int getLoaderId() {
            // 0 when absent.
            return loaderId_;
        }

        public static final int URL_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString; parsed input leaves a ByteString.
         */
        private Object url_;

        /**
         * <code>optional string url = 2;</code>
         */
        public boolean hasUrl() {
            // Bit 0x2 marks url present.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string url = 2;</code>
         */
        public String getUrl() {
            // Returns a cached String, or decodes bytes and caches the result only for valid
            // UTF-8.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string url = 2;</code>
         */
        public ByteString
        getUrlBytes() {
            // Encodes a String once and keeps the bytes for writeTo and getSerializedSize.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DATA_FIELD_NUMBER = 3;
        /**
         * Field 3, a string field, held as String or ByteString like url.
         */
        private Object data_;

        /**
         * <code>optional string data = 3;</code>
         */
        public boolean hasData() {
            // Bit 0x4 marks data present, even when empty.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string data = 3;</code>
         */
        public String getData() {
            // Decodes the bytes and keeps the String only for valid UTF-8; other content stays as
            // bytes and reaches writeTo unchanged.
            Object ref = data_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    data_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string data = 3;</code>
         */
        public ByteString
        getDataBytes() {
            // Encodes once and caches, for writeTo and getSerializedSize.
            Object ref = data_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                data_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOADINGSTATE_FIELD_NUMBER = 4;
        /**
         * Never null; LOADING_START by default and only defined constants are assigned.
         */
        private STATE loadingState_;

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
         */
        public boolean hasLoadingState() {
            // Bit 0x8; clear when the received number was not a defined STATE.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
         */
        public STATE getLoadingState() {
            // LOADING_START when absent; check hasLoadingState first.
            return loadingState_;
        }

        public static final int DOWNLOADSIZE_FIELD_NUMBER = 5;
        private int downloadSize_;

        /**
         * <code>optional int32 downloadSize = 5;</code>
         */
        public boolean hasDownloadSize() {
            // Bit 0x10 marks downloadSize present.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 downloadSize = 5;</code>
         */
        public int getDownloadSize() {
            // 0 when absent.
            return downloadSize_;
        }

        public static final int TOTALSIZE_FIELD_NUMBER = 6;
        private int totalSize_;

        /**
         * <code>optional int32 totalSize = 6;</code>
         */
        public boolean hasTotalSize() {
            // Bit 0x20 marks totalSize present.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 totalSize = 6;</code>
         */
        public int getTotalSize() {
            // 0 when absent.
            return totalSize_;
        }

        public static final int CURLRESULTCODE_FIELD_NUMBER = 7;
        private int curlResultCode_;

        /**
         * <code>optional int32 curlResultCode = 7;</code>
         */
        public boolean hasCurlResultCode() {
            // Bit 0x40 marks curlResultCode present.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional int32 curlResultCode = 7;</code>
         */
        public int getCurlResultCode() {
            // 0 when absent.
            return curlResultCode_;
        }

        /**
         * Defaults used before parsing and for the default instance.
         */
        private void initFields() {
            loaderId_ = 0;
            url_ = "";
            data_ = "";
            loadingState_ = STATE.LOADING_START;
            downloadSize_ = 0;
            totalSize_ = 0;
            curlResultCode_ = 0;
        }

        /**
         * Can only move from -1 to 1 below.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Nothing is required, so every instance reports true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in order 1 to 7, strings as bytes, the state as its number, then
         * the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getUrlBytes());
            }
            // getDataBytes also caches the encoded form computed during getSerializedSize.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDataBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writes the number of the state; an undefined received number is written from the
                // unknown fields instead.
                output.writeEnum(4, loadingState_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, downloadSize_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, totalSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, curlResultCode_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums present fields and caches the total. Example: data of 300 ASCII characters with
         * nothing else set takes 1 tag byte, 2 length bytes because 300 needs two 7-bit groups,
         * and 300 data bytes, 303 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getUrlBytes());
            }
            // Includes the length prefix, which grows with the data's byte count.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDataBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, loadingState_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, downloadSize_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, totalSize_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, curlResultCode_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class for Java serialization.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads forward to PARSER; only malformed input makes them throw.
         */
        public static MsgLocHttpLoader parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocHttpLoader parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocHttpLoader parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocHttpLoader parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocHttpLoader parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocHttpLoader parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static MsgLocHttpLoader parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgLocHttpLoader parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MsgLocHttpLoader parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocHttpLoader parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build succeeds on it because nothing is required.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies present fields and unknown fields; string holders carry over in their current
         * form.
         */
        public static Builder newBuilder(
                MsgLocHttpLoader prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Seeds a builder from this message, leaving the message unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder that reports its edits to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgLocHttpLoaderOrBuilder {
            /**
             * Message-type position 3, as for the message class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor;
            }

            /**
             * Shares the message's accessor table.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgLocHttpLoader.class, Builder.class);
            }

            // Construct using Network.MsgLocHttpLoader.newBuilder()
            private Builder() {
                // Starts with defaults and no bits set; the hook does nothing for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty condition body: no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all seven fields to their defaults and clears bits 0x1 to 0x40; super.clear
             * drops unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                loaderId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                data_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                loadingState_ = STATE.LOADING_START;
                bitField0_ = (bitField0_ & ~0x00000008);
                downloadSize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                totalSize_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                curlResultCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial, then merged into a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor;
            }

            @Override
            public MsgLocHttpLoader getDefaultInstanceForType() {
                return MsgLocHttpLoader.getDefaultInstance();
            }

            /**
             * Never throws for missing fields, since isInitialized is always true here.
             */
            @Override
            public MsgLocHttpLoader build() {
                MsgLocHttpLoader result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgLocHttpLoader buildPartial() {
                // Copies every value and carries each bit over only when set; string holders pass
                // over as the same objects.
                MsgLocHttpLoader result = new MsgLocHttpLoader(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.loaderId_ = loaderId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.data_ = data_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.loadingState_ = loadingState_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.downloadSize_ = downloadSize_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.totalSize_ = totalSize_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.curlResultCode_ = curlResultCode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed fast path; other message types go to the base descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgLocHttpLoader) {
                    return mergeFrom((MsgLocHttpLoader)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields of other overwrite this builder's; strings are taken in stored form
             * without decoding; unknown fields, with any undefined state number, are merged too.
             */
            public Builder mergeFrom(MsgLocHttpLoader other) {
                if (other == MsgLocHttpLoader.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLoaderId()) {
                    setLoaderId(other.getLoaderId());
                }
                if (other.hasUrl()) {
                    // Direct assignment of other's holder, so invalid UTF-8 bytes survive the
                    // merge.
                    bitField0_ |= 0x00000002;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasData()) {
                    bitField0_ |= 0x00000004;
                    data_ = other.data_;
                    onChanged();
                }
                if (other.hasLoadingState()) {
                    setLoadingState(other.getLoadingState());
                }
                if (other.hasDownloadSize()) {
                    setDownloadSize(other.getDownloadSize());
                }
                if (other.hasTotalSize()) {
                    setTotalSize(other.getTotalSize());
                }
                if (other.hasCurlResultCode()) {
                    setCurlResultCode(other.getCurlResultCode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so always true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial message on a parse error before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgLocHttpLoader parsedMessage = null;
                try {
                    parsedMessage = MsgLocHttpLoader.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLocHttpLoader) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message, 0x1 to 0x40.
             */
            private int bitField0_;

            private int loaderId_;

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public boolean hasLoaderId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public int getLoaderId() {
                return loaderId_;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder setLoaderId(int value) {
                // Sets bit 0x1 and the value, then reports the change.
                bitField0_ |= 0x00000001;
                loaderId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder clearLoaderId() {
                // Clears bit 0x1 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                loaderId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; may later hold bytes.
             */
            private Object url_ = "";

            /**
             * <code>optional string url = 2;</code>
             */
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string url = 2;</code>
             */
            public String getUrl() {
                // Decodes bytes and keeps the String only for valid UTF-8.
                Object ref = url_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        url_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string url = 2;</code>
             */
            public ByteString
            getUrlBytes() {
                // Encodes a String once and keeps the bytes.
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string url = 2;</code>
             */
            public Builder setUrl(
                    String value) {
                // Rejects null; sets bit 0x2 for any other value, including an empty string.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 2;</code>
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's empty url and clears bit 0x2.
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 2;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                // Stores bytes without a UTF-8 check and sets bit 0x2.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; same lazy conversion as url.
             */
            private Object data_ = "";

            /**
             * <code>optional string data = 3;</code>
             */
            public boolean hasData() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string data = 3;</code>
             */
            public String getData() {
                // Decodes bytes and caches the String only for valid UTF-8.
                Object ref = data_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        data_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string data = 3;</code>
             */
            public ByteString
            getDataBytes() {
                // Encodes a String once and keeps the bytes.
                Object ref = data_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    data_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string data = 3;</code>
             */
            public Builder setData(
                    String value) {
                // Rejects null; sets bit 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                data_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string data = 3;</code>
             */
            public Builder clearData() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default's empty data and clears bit 0x4.
                data_ = getDefaultInstance().getData();
                onChanged();
                return this;
            }

            /**
             * <code>optional string data = 3;</code>
             */
            public Builder setDataBytes(
                    ByteString value) {
                // Accepts any bytes, valid UTF-8 or not, and sets bit 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                data_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder default LOADING_START, matching the message's initFields.
             */
            private STATE loadingState_ = STATE.LOADING_START;

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
             */
            public boolean hasLoadingState() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
             */
            public STATE getLoadingState() {
                return loadingState_;
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
             */
            public Builder setLoadingState(STATE value) {
                // Null rejected; only defined constants can be set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                loadingState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
             */
            public Builder clearLoadingState() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Back to LOADING_START with bit 0x8 clear, so hasLoadingState reports false.
                loadingState_ = STATE.LOADING_START;
                onChanged();
                return this;
            }

            private int downloadSize_;

            /**
             * <code>optional int32 downloadSize = 5;</code>
             */
            public boolean hasDownloadSize() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 downloadSize = 5;</code>
             */
            public int getDownloadSize() {
                return downloadSize_;
            }

            /**
             * <code>optional int32 downloadSize = 5;</code>
             */
            public Builder setDownloadSize(int value) {
                // Sets bit 0x10 and the value.
                bitField0_ |= 0x00000010;
                downloadSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 downloadSize = 5;</code>
             */
            public Builder clearDownloadSize() {
                // Clears bit 0x10 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000010);
                downloadSize_ = 0;
                onChanged();
                return this;
            }

            private int totalSize_;

            /**
             * <code>optional int32 totalSize = 6;</code>
             */
            public boolean hasTotalSize() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int32 totalSize = 6;</code>
             */
            public int getTotalSize() {
                return totalSize_;
            }

            /**
             * <code>optional int32 totalSize = 6;</code>
             */
            public Builder setTotalSize(int value) {
                // Sets bit 0x20 and the value.
                bitField0_ |= 0x00000020;
                totalSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 totalSize = 6;</code>
             */
            public Builder clearTotalSize() {
                // Clears bit 0x20 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000020);
                totalSize_ = 0;
                onChanged();
                return this;
            }

            private int curlResultCode_;

            /**
             * <code>optional int32 curlResultCode = 7;</code>
             */
            public boolean hasCurlResultCode() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int32 curlResultCode = 7;</code>
             */
            public int getCurlResultCode() {
                return curlResultCode_;
            }

            /**
             * <code>optional int32 curlResultCode = 7;</code>
             */
            public Builder setCurlResultCode(int value) {
                // Sets bit 0x40 and the value.
                bitField0_ |= 0x00000040;
                curlResultCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 curlResultCode = 7;</code>
             */
            public Builder clearCurlResultCode() {
                // Clears bit 0x40 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000040);
                curlResultCode_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader)
        }

        static {
            // Default instance with all defaults and no bits set; it is initialized because
            // nothing is required.
            defaultInstance = new MsgLocHttpLoader(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader)
    }

    /**
     * Read interface shared by MsgLocHttpLoader and its Builder; url and data are offered as
     * String and as ByteString.
     */
    public interface MsgLocHttpLoaderOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        boolean hasLoaderId();

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        int getLoaderId();

        /**
         * <code>optional string url = 2;</code>
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 2;</code>
         */
        String getUrl();

        /**
         * <code>optional string url = 2;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>optional string data = 3;</code>
         */
        boolean hasData();

        /**
         * <code>optional string data = 3;</code>
         */
        String getData();

        /**
         * <code>optional string data = 3;</code>
         */
        ByteString
        getDataBytes();

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
         */
        boolean hasLoadingState();

        /**
         * <code>optional .com.syvitia.engine.platform.network.MsgPB.MsgLocHttpLoader.STATE loadingState = 4;</code>
         */
        MsgLocHttpLoader.STATE getLoadingState();

        /**
         * <code>optional int32 downloadSize = 5;</code>
         */
        boolean hasDownloadSize();

        /**
         * <code>optional int32 downloadSize = 5;</code>
         */
        int getDownloadSize();

        /**
         * <code>optional int32 totalSize = 6;</code>
         */
        boolean hasTotalSize();

        /**
         * <code>optional int32 totalSize = 6;</code>
         */
        int getTotalSize();

        /**
         * <code>optional int32 curlResultCode = 7;</code>
         */
        boolean hasCurlResultCode();

        /**
         * <code>optional int32 curlResultCode = 7;</code>
         */
        int getCurlResultCode();
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderRequest}
     */
    public static final class MsgLocNativeFileLoaderRequest extends
            GeneratedMessage
            implements MsgLocNativeFileLoaderRequestOrBuilder {
        // Use MsgLocNativeFileLoaderRequest.newBuilder() to construct.
        private MsgLocNativeFileLoaderRequest(GeneratedMessage.Builder<?> builder) {
            // Builder.buildPartial path: captures unknown fields here; the five values and bits
            // are copied afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; initFields in the static block fills the fields.
         */
        private MsgLocNativeFileLoaderRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance, skipped by identity in Builder.mergeFrom.
         */
        private static final MsgLocNativeFileLoaderRequest defaultInstance;

        public static MsgLocNativeFileLoaderRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MsgLocNativeFileLoaderRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown fields kept for writeTo.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor for five optional fields: tags 8 and 16 are varint int32 fields 1
         * and 2, and 26, 34 and 42 are length-delimited string fields 3, 4 and 5. Any other tag
         * becomes an unknown field.
         */
        private MsgLocNativeFileLoaderRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults before reading: 0 for the numbers, empty strings for the text fields.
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
                            // Unrecognised tags go to the unknown-field builder; an end-group tag
                            // ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: loaderId, bit 0x1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            loaderId_ = input.readInt32();
                            break;
                        }
                        // Tag 16: requestId, bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            requestId_ = input.readInt32();
                            break;
                        }
                        // Tag 26: url as raw bytes, bit 0x4.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            url_ = bs;
                            break;
                        }
                        // Tag 34: field 4 as raw bytes, bit 0x8.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            localFileRelativePath_ = bs;
                            break;
                        }
                        // Tag 42: field 5 as raw bytes, bit 0x10.
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            localFileFullPath_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so callers see one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown fields on success and failure alike.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Message-type position 4 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor;
        }

        /**
         * Binds the five names, in field order, to the accessors for reflective access.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgLocNativeFileLoaderRequest.class, Builder.class);
        }

        /**
         * No required fields, so only malformed input makes the inherited parse methods throw.
         */
        public static Parser<MsgLocNativeFileLoaderRequest> PARSER =
                new AbstractParser<MsgLocNativeFileLoaderRequest>() {
                    @Override
                    public MsgLocNativeFileLoaderRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgLocNativeFileLoaderRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MsgLocNativeFileLoaderRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 loaderId, 0x2 requestId, 0x4 url, 0x8 relative path, 0x10 full path.
         * A request carrying only requestId and url has 0x6.
         */
        private int bitField0_;
        public static final int LOADERID_FIELD_NUMBER = 1;
        private int loaderId_;

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public boolean hasLoaderId() {
            // Bit 0x1, set even for an explicit 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        public int getLoaderId() {
            // 0 when absent.
            return loaderId_;
        }

        public static final int REQUESTID_FIELD_NUMBER = 2;
        private int requestId_;

        /**
         * <code>optional int32 requestId = 2;</code>
         */
        public boolean hasRequestId() {
            // Bit 0x2, set even for an explicit 0.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 requestId = 2;</code>
         */
        public int getRequestId() {
            // 0 when absent; hasRequestId tells an explicit 0 apart.
            return requestId_;
        }

        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Holds a String or a ByteString; parsed input leaves a ByteString.
         */
        private Object url_;

        /**
         * <code>optional string url = 3;</code>
         */
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string url = 3;</code>
         */
        public String getUrl() {
            // Decodes bytes and caches the String only for valid UTF-8.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string url = 3;</code>
         */
        public ByteString
        getUrlBytes() {
            // Encodes a String once and keeps the bytes for serialization.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOCALFILERELATIVEPATH_FIELD_NUMBER = 4;
        /**
         * String or ByteString for field 4, converted lazily like url.
         */
        private Object localFileRelativePath_;

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        public boolean hasLocalFileRelativePath() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        public String getLocalFileRelativePath() {
            // Same decode-and-cache rule as url.
            Object ref = localFileRelativePath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    localFileRelativePath_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        public ByteString
        getLocalFileRelativePathBytes() {
            // Encodes a String once and keeps the bytes.
            Object ref = localFileRelativePath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                localFileRelativePath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LOCALFILEFULLPATH_FIELD_NUMBER = 5;
        /**
         * String or ByteString for field 5.
         */
        private Object localFileFullPath_;

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        public boolean hasLocalFileFullPath() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        public String getLocalFileFullPath() {
            // Same decode-and-cache rule as url.
            Object ref = localFileFullPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    localFileFullPath_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        public ByteString
        getLocalFileFullPathBytes() {
            // Encodes a String once and keeps the bytes.
            Object ref = localFileFullPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                localFileFullPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults used before parsing and for the default instance.
         */
        private void initFields() {
            loaderId_ = 0;
            requestId_ = 0;
            url_ = "";
            localFileRelativePath_ = "";
            localFileFullPath_ = "";
        }

        /**
         * Can only move from -1 to 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Nothing is required, so every instance reports true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in order 1 to 5, strings as bytes, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, requestId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getLocalFileRelativePathBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLocalFileFullPathBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums present fields and caches the total. Example: loaderId 1 and requestId 130 give 2
         * bytes for field 1 and 3 for field 2, since 130 needs two 7-bit groups, 5 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, loaderId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, requestId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getLocalFileRelativePathBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getLocalFileFullPathBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class for Java serialization.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads forward to PARSER; only malformed input makes them throw.
         */
        public static MsgLocNativeFileLoaderRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static MsgLocNativeFileLoaderRequest parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgLocNativeFileLoaderRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocNativeFileLoaderRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build succeeds on it because nothing is required.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies present fields and unknown fields; string holders carry over in their current
         * form.
         */
        public static Builder newBuilder(
                MsgLocNativeFileLoaderRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Seeds a builder from this message, leaving the message unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder that reports its edits to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderRequest}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgLocNativeFileLoaderRequestOrBuilder {
            /**
             * Message-type position 4, as for the message class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgLocNativeFileLoaderRequest.class, Builder.class);
            }

            // Construct using Network.MsgLocNativeFileLoaderRequest.newBuilder()
            private Builder() {
                // Starts with defaults and no bits set; the hook does nothing for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty condition body: no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields and clears bits 0x1 to 0x10; super.clear drops unknown
             * fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                loaderId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                requestId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                localFileRelativePath_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                localFileFullPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial, then merged into a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor;
            }

            @Override
            public MsgLocNativeFileLoaderRequest getDefaultInstanceForType() {
                return MsgLocNativeFileLoaderRequest.getDefaultInstance();
            }

            /**
             * Never throws for missing fields, since isInitialized is always true here.
             */
            @Override
            public MsgLocNativeFileLoaderRequest build() {
                MsgLocNativeFileLoaderRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgLocNativeFileLoaderRequest buildPartial() {
                // Copies every value and carries each bit over only when set; string holders pass
                // over as the same objects.
                MsgLocNativeFileLoaderRequest result = new MsgLocNativeFileLoaderRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.loaderId_ = loaderId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.requestId_ = requestId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.localFileRelativePath_ = localFileRelativePath_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.localFileFullPath_ = localFileFullPath_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed fast path; other messages use the base descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgLocNativeFileLoaderRequest) {
                    return mergeFrom((MsgLocNativeFileLoaderRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields of other overwrite this builder's; strings are taken in stored form
             * without decoding, and unknown fields are merged.
             */
            public Builder mergeFrom(MsgLocNativeFileLoaderRequest other) {
                if (other == MsgLocNativeFileLoaderRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLoaderId()) {
                    setLoaderId(other.getLoaderId());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    url_ = other.url_;
                    onChanged();
                }
                if (other.hasLocalFileRelativePath()) {
                    bitField0_ |= 0x00000008;
                    localFileRelativePath_ = other.localFileRelativePath_;
                    onChanged();
                }
                if (other.hasLocalFileFullPath()) {
                    bitField0_ |= 0x00000010;
                    localFileFullPath_ = other.localFileFullPath_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so always true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial message on a parse error before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgLocNativeFileLoaderRequest parsedMessage = null;
                try {
                    parsedMessage = MsgLocNativeFileLoaderRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLocNativeFileLoaderRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message, 0x1 to 0x10.
             */
            private int bitField0_;

            private int loaderId_;

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public boolean hasLoaderId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public int getLoaderId() {
                return loaderId_;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder setLoaderId(int value) {
                // Sets bit 0x1 and the value, then reports the change.
                bitField0_ |= 0x00000001;
                loaderId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 loaderId = 1;</code>
             */
            public Builder clearLoaderId() {
                // Clears bit 0x1 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                loaderId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Value of field 2; 0 while bit 0x2 is clear.
             */
            private int requestId_;

            /**
             * <code>optional int32 requestId = 2;</code>
             */
            public boolean hasRequestId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 requestId = 2;</code>
             */
            public int getRequestId() {
                return requestId_;
            }

            /**
             * <code>optional int32 requestId = 2;</code>
             */
            public Builder setRequestId(int value) {
                // Sets bit 0x2 and the value; any int is accepted.
                bitField0_ |= 0x00000002;
                requestId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 requestId = 2;</code>
             */
            public Builder clearRequestId() {
                // Clears bit 0x2 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                requestId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; may later hold bytes.
             */
            private Object url_ = "";

            /**
             * <code>optional string url = 3;</code>
             */
            public boolean hasUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string url = 3;</code>
             */
            public String getUrl() {
                Object ref = url_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        url_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string url = 3;</code>
             */
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string url = 3;</code>
             */
            public Builder setUrl(
                    String value) {
                // Rejects null; sets bit 0x4 for any other value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 3;</code>
             */
            public Builder clearUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default's empty url and clears bit 0x4.
                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <code>optional string url = 3;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                // Stores bytes without a UTF-8 check and sets bit 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; same handling as url.
             */
            private Object localFileRelativePath_ = "";

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public boolean hasLocalFileRelativePath() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public String getLocalFileRelativePath() {
                Object ref = localFileRelativePath_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        localFileRelativePath_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public ByteString
            getLocalFileRelativePathBytes() {
                Object ref = localFileRelativePath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    localFileRelativePath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public Builder setLocalFileRelativePath(
                    String value) {
                // Rejects null; sets bit 0x8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                localFileRelativePath_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public Builder clearLocalFileRelativePath() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Resets to the default's empty value and clears bit 0x8.
                localFileRelativePath_ = getDefaultInstance().getLocalFileRelativePath();
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileRelativePath = 4;</code>
             */
            public Builder setLocalFileRelativePathBytes(
                    ByteString value) {
                // Stores bytes unchecked and sets bit 0x8.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                localFileRelativePath_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as an empty String; same handling as url.
             */
            private Object localFileFullPath_ = "";

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public boolean hasLocalFileFullPath() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public String getLocalFileFullPath() {
                Object ref = localFileFullPath_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        localFileFullPath_ = s;
                    }
                    return s;
                }
            }

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public ByteString
            getLocalFileFullPathBytes() {
                Object ref = localFileFullPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    localFileFullPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public Builder setLocalFileFullPath(
                    String value) {
                // Rejects null; sets bit 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                localFileFullPath_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public Builder clearLocalFileFullPath() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to the default's empty value and clears bit 0x10.
                localFileFullPath_ = getDefaultInstance().getLocalFileFullPath();
                onChanged();
                return this;
            }

            /**
             * <code>optional string localFileFullPath = 5;</code>
             */
            public Builder setLocalFileFullPathBytes(
                    ByteString value) {
                // Stores bytes unchecked and sets bit 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                localFileFullPath_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderRequest)
        }

        static {
            // Default instance with all defaults and no bits set; initialized because nothing is
            // required.
            defaultInstance = new MsgLocNativeFileLoaderRequest(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderRequest)
    }

    /**
     * Read interface shared by MsgLocNativeFileLoaderRequest and its Builder; the three string
     * fields are offered as String and as ByteString.
     */
    public interface MsgLocNativeFileLoaderRequestOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        boolean hasLoaderId();

        /**
         * <code>optional int32 loaderId = 1;</code>
         */
        int getLoaderId();

        /**
         * <code>optional int32 requestId = 2;</code>
         */
        boolean hasRequestId();

        /**
         * <code>optional int32 requestId = 2;</code>
         */
        int getRequestId();

        /**
         * <code>optional string url = 3;</code>
         */
        boolean hasUrl();

        /**
         * <code>optional string url = 3;</code>
         */
        String getUrl();

        /**
         * <code>optional string url = 3;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        boolean hasLocalFileRelativePath();

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        String getLocalFileRelativePath();

        /**
         * <code>optional string localFileRelativePath = 4;</code>
         */
        ByteString
        getLocalFileRelativePathBytes();

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        boolean hasLocalFileFullPath();

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        String getLocalFileFullPath();

        /**
         * <code>optional string localFileFullPath = 5;</code>
         */
        ByteString
        getLocalFileFullPathBytes();
    }

    /**
     * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderResponse}
     */
    public static final class MsgLocNativeFileLoaderResponse extends
            GeneratedMessage
            implements MsgLocNativeFileLoaderResponseOrBuilder {
        // Use MsgLocNativeFileLoaderResponse.newBuilder() to construct.
        private MsgLocNativeFileLoaderResponse(GeneratedMessage.Builder<?> builder) {
            // Builder.buildPartial path: captures unknown fields; requestId and its bit are copied
            // afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; initFields runs later in the static block.
         */
        private MsgLocNativeFileLoaderResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance, skipped by identity in Builder.mergeFrom.
         */
        private static final MsgLocNativeFileLoaderResponse defaultInstance;

        public static MsgLocNativeFileLoaderResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MsgLocNativeFileLoaderResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown fields kept for writeTo.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor: only tag 8, field 1 as a varint, is recognised, as requestId; every
         * other tag becomes an unknown field. Reading stops at tag 0 or an end-group tag.
         */
        private MsgLocNativeFileLoaderResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // requestId starts at 0 with its bit clear.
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
                            // Unrecognised tags are stored whole; an end-group tag ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: requestId, bit 0x1; a repeated field 1 keeps the last value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            requestId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so callers see one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown fields on success and failure alike.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Message-type position 5, the last message in the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor;
        }

        /**
         * Binds the single name RequestId to the accessors for reflective access.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MsgLocNativeFileLoaderResponse.class, Builder.class);
        }

        /**
         * No required fields, so only malformed input makes the inherited parse methods throw.
         */
        public static Parser<MsgLocNativeFileLoaderResponse> PARSER =
                new AbstractParser<MsgLocNativeFileLoaderResponse>() {
                    @Override
                    public MsgLocNativeFileLoaderResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MsgLocNativeFileLoaderResponse(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MsgLocNativeFileLoaderResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records whether requestId was present or set.
         */
        private int bitField0_;
        public static final int REQUESTID_FIELD_NUMBER = 1;
        private int requestId_;

        /**
         * <code>optional int32 requestId = 1;</code>
         */
        public boolean hasRequestId() {
            // True when bit 0x1 is set, even for 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int32 requestId = 1;</code>
         */
        public int getRequestId() {
            // 0 when absent; hasRequestId tells an explicit 0 apart.
            return requestId_;
        }

        /**
         * Default used before parsing and for the default instance.
         */
        private void initFields() {
            requestId_ = 0;
        }

        /**
         * Can only move from -1 to 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes requestId as field 1 only when bit 0x1 is set, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, requestId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * One tag byte plus the varint: requestId 127 gives 2 bytes, 128 gives 3, and a negative
         * value 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, requestId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Delegates to the base class for Java serialization.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads forward to PARSER; only malformed input makes them throw.
         */
        public static MsgLocNativeFileLoaderResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static MsgLocNativeFileLoaderResponse parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MsgLocNativeFileLoaderResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MsgLocNativeFileLoaderResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build succeeds on it because nothing is required.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's requestId, if present, and its unknown fields.
         */
        public static Builder newBuilder(
                MsgLocNativeFileLoaderResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Seeds a builder from this message, leaving the message unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder that reports its edits to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderResponse}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements MsgLocNativeFileLoaderResponseOrBuilder {
            /**
             * Message-type position 5, as for the message class.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MsgLocNativeFileLoaderResponse.class, Builder.class);
            }

            // Construct using Network.MsgLocNativeFileLoaderResponse.newBuilder()
            private Builder() {
                // Starts with requestId 0 and its bit clear; the hook does nothing here.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty condition body: no effect.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets requestId, its bit and the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                requestId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshot through buildPartial, then merged into a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Network.internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor;
            }

            @Override
            public MsgLocNativeFileLoaderResponse getDefaultInstanceForType() {
                return MsgLocNativeFileLoaderResponse.getDefaultInstance();
            }

            /**
             * Never throws for missing fields, since isInitialized is always true here.
             */
            @Override
            public MsgLocNativeFileLoaderResponse build() {
                MsgLocNativeFileLoaderResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MsgLocNativeFileLoaderResponse buildPartial() {
                // Copies requestId unconditionally, since an unset builder value is 0, and carries
                // bit 0x1 over only when set.
                MsgLocNativeFileLoaderResponse result = new MsgLocNativeFileLoaderResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.requestId_ = requestId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed fast path; other messages use the base descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MsgLocNativeFileLoaderResponse) {
                    return mergeFrom((MsgLocNativeFileLoaderResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites requestId only when other has it, then merges other's unknown fields.
             */
            public Builder mergeFrom(MsgLocNativeFileLoaderResponse other) {
                if (other == MsgLocNativeFileLoaderResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Nothing is required, so always true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial message on a parse error before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MsgLocNativeFileLoaderResponse parsedMessage = null;
                try {
                    parsedMessage = MsgLocNativeFileLoaderResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLocNativeFileLoaderResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 for requestId.
             */
            private int bitField0_;

            private int requestId_;

            /**
             * <code>optional int32 requestId = 1;</code>
             */
            public boolean hasRequestId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int32 requestId = 1;</code>
             */
            public int getRequestId() {
                return requestId_;
            }

            /**
             * <code>optional int32 requestId = 1;</code>
             */
            public Builder setRequestId(int value) {
                // Sets bit 0x1 and the value, then reports the change.
                bitField0_ |= 0x00000001;
                requestId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 requestId = 1;</code>
             */
            public Builder clearRequestId() {
                // Clears bit 0x1 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                requestId_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderResponse)
        }

        static {
            // Default instance: requestId 0 with no bit set; initialized because nothing is
            // required.
            defaultInstance = new MsgLocNativeFileLoaderResponse(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.syvitia.engine.platform.network.MsgPB.MsgLocNativeFileLoaderResponse)
    }

    /**
     * Read interface shared by MsgLocNativeFileLoaderResponse and its Builder.
     */
    public interface MsgLocNativeFileLoaderResponseOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>optional int32 requestId = 1;</code>
         */
        boolean hasRequestId();

        /**
         * <code>optional int32 requestId = 1;</code>
         */
        int getRequestId();
    }

    /**
     * Descriptor and accessor table for each of the six messages, in pairs. The descriptors are
     * final and the tables are not, but each is assigned exactly once in the static block below;
     * the messages read them through getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor;
    /**
     * Accessor table for MsgUnknown, bound lazily on first reflective use.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_fieldAccessorTable;
    /**
     * Descriptor at message-type position 1.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_fieldAccessorTable;
    /**
     * Descriptor at message-type position 2; its nested STATE enum descriptor is reached from
     * here.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_fieldAccessorTable;
    /**
     * Descriptor at message-type position 3; its nested STATE enum descriptor is reached from
     * here.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_fieldAccessorTable;
    /**
     * Descriptor at message-type position 4.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_fieldAccessorTable;
    /**
     * Descriptor at message-type position 5.
     */
    private static final Descriptors.Descriptor
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_fieldAccessorTable;

    /**
     * File descriptor, set by the assigner while internalBuildGeneratedFileFrom runs and returned
     * by getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor of the whole file, split over several literals;
        // internalBuildGeneratedFileFrom joins and parses the pieces. The positional lookups and
        // accessor names below assume the message, field and enum order it encodes, so it must
        // change together with the classes above.
        String[] descriptorData = {
                "\n\rnetwork.proto\022)com.syvitia.engine.platform." +
                        "network.MsgPB\".\n\nMsgUnknown\022\017\n\007msgType\030\001" +
                        " \002(\005\022\017\n\007msgSize\030\002 \002(\005\"$\n\022MsgConnectionSt" +
                        "ate\022\016\n\006eState\030\001 \002(\005\"\340\002\n\020MsgLocFileLoader" +
                        "\022\020\n\010loaderId\030\001 \001(\005\022\035\n\025localFilerelativeP" +
                        "ath\030\002 \001(\t\022\031\n\021localFileFullPath\030\003 \001(\t\022\013\n\003" +
                        "url\030\004 \001(\t\022W\n\014loadingState\030\005 \001(\0162A.com.syvitia" +
                        ".engine.platform.network.MsgPB.MsgLocFil" +
                        "eLoader.STATE\022\024\n\014downloadSize\030\006 \001(\005\022\021\n\tt" +
                        "otalSize\030\007 \001(\005\022\026\n\016curlResultCode\030\010 \001(\005\"Y" +
                        "\n\005STATE\022\021\n\rLOADING_START\020\000\022\024\n\020LOADING_PR" +
                        "OGRESS\020\001\022\023\n\017LOADING_SUCCESS\020\002\022\022\n\016LOADING_" +
                        "FAILED\020\003\"\264\002\n\020MsgLocHttpLoader\022\020\n\010loaderI",
                "d\030\001 \001(\005\022\013\n\003url\030\002 \001(\t\022\014\n\004data\030\003 \001(\t\022W\n\014lo" +
                        "adingState\030\004 \001(\0162A.com.syvitia.engine.platfo" +
                        "rm.network.MsgPB.MsgLocHttpLoader.STATE\022" +
                        "\024\n\014downloadSize\030\005 \001(\005\022\021\n\ttotalSize\030\006 \001(\005\022" +
                        "\026\n\016curlResultCode\030\007 \001(\005\"Y\n\005STATE\022\021\n\rLOAD" +
                        "ING_START\020\000\022\024\n\020LOADING_PROGRESS\020\001\022\023\n\017LOAD" +
                        "ING_SUCCESS\020\002\022\022\n\016LOADING_FAILED\020\003\"\213\001\n\035Msg" +
                        "LocNativeFileLoaderRequest\022\020\n\010loaderId\030\001" +
                        " \001(\005\022\021\n\trequestId\030\002 \001(\005\022\013\n\003url\030\003 \001(\t\022\035\n\025lo" +
                        "calFileRelativePath\030\004 \001(\t\022\031\n\021localFileFu",
                "llPath\030\005 \001(\t\"3\n\036MsgLocNativeFileLoaderRes" +
                        "ponse\022\021\n\trequestId\030\001 \001(\005*}\n\020CONNECTION_S" +
                        "TATE\022\023\n\017CS_DISCONNECTED\020\001\022\021\n\rCS_CONNECTIN" +
                        "G\020\002\022\020\n\014CS_CONNECTED\020\003\022\r\n\tCS_FAILED\020\004\022\014\n\b" +
                        "CS_BREAK\020\005\022\022\n\016CS_FORCE_BREAK\020\006*\301\001\n\rMSG_C" +
                        "OMMON_ID\022\017\n\013MCI_UNKNOWN\020\000\022\030\n\024MCI_CONNECT" +
                        "ION_STATE\020\001\022\027\n\023MSG_LOC_FILE_LOADER\020o\022\027\n\023" +
                        "MSG_LOC_HTTP_LOADER\020p\022!\n\035MSG_LOC_NATIVE_L" +
                        "OADER_REQUEST\020q\022\"\n\036MSG_LOC_NATIVE_LOADER_" +
                        "RESPONSE\020r\022\014\n\007MCI_MAX\020\347\007"
        };
        // Receives the built root descriptor and stores it in descriptor; the null return tells
        // the runtime no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data with an empty dependency array, so it
        // references no other descriptor file; the assigner runs during this call, so
        // getDescriptor is usable on the next line.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are taken by position; 0 must be MsgUnknown, matching the order that each
        // message's getDescriptor relies on.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names in field-number order; the runtime binds each name to accessors of the same stem,
        // so MsgType pairs with getMsgType and hasMsgType, and a name must match the methods above
        // exactly.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgUnknown_descriptor,
                new String[]{"MsgType", "MsgSize",});
        // Position 1: MsgConnectionState.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // One name, EState, matching getEState and hasEState.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgConnectionState_descriptor,
                new String[]{"EState",});
        // Position 2: MsgLocFileLoader.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Eight names in field order; LocalFilerelativePath keeps the same letter case as
        // getLocalFilerelativePath so the two match.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocFileLoader_descriptor,
                new String[]{"LoaderId", "LocalFilerelativePath", "LocalFileFullPath", "Url", "LoadingState", "DownloadSize", "TotalSize", "CurlResultCode",});
        // Position 3: MsgLocHttpLoader.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Seven names in field order, matching the getters and setters of MsgLocHttpLoader and its
        // Builder.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocHttpLoader_descriptor,
                new String[]{"LoaderId", "Url", "Data", "LoadingState", "DownloadSize", "TotalSize", "CurlResultCode",});
        // Position 4: MsgLocNativeFileLoaderRequest.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Five names in field order, matching the request's accessors.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderRequest_descriptor,
                new String[]{"LoaderId", "RequestId", "Url", "LocalFileRelativePath", "LocalFileFullPath",});
        // Position 5: MsgLocNativeFileLoaderResponse, the last message type.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // One name, RequestId, matching getRequestId and hasRequestId.
        internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_syvitia_engine_platform_network_MsgPB_MsgLocNativeFileLoaderResponse_descriptor,
                new String[]{"RequestId",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
