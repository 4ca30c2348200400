/*
 * Defines the CommandContext message for Protocol Buffers and builds its runtime descriptor. The
 * message bundles a Session, a referrer PageContext, a current PageContext and an unsigned 64-bit
 * event timestamp. Incoming bytes go through PARSER into the private stream constructor, which
 * produces an immutable CommandContext. Callers assemble new values with CommandContext.Builder
 * and finish with build or buildPartial, and writeTo and getSerializedSize turn a message back
 * into bytes. The static initializer of Common must finish before any descriptor or reflective
 * access, and it depends on the descriptors of Types and Validator being loadable.
 */
package mix.data.commands;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mix.data.globals.Types;
import mix.data.globals.Types.PageContext;
import mix.data.globals.Types.PageContextOrBuilder;
import mix.data.globals.Types.Session;
import mix.data.globals.Types.SessionOrBuilder;

/**
 * Holder class with a private constructor, so it is never instantiated. Its static state is the
 * file descriptor plus the CommandContext descriptor and accessor table, which CommandContext and
 * its Builder read for reflection.
 */
public final class Common {

    private Common() {
    }

    /**
     * The full registry is a subtype of the lite one, so the cast routes this call to the lite
     * overload. It does not call itself again.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Set once in the static block from the first message type of the file descriptor. It is read
     * by the getDescriptor methods of CommandContext and its Builder and by getDescriptorForType.
     */
    private static Descriptors.Descriptor
            internal_static_commands_CommandContext_descriptor;
    /**
     * Maps the four field names to reflective getters and setters. It is only usable after
     * ensureFieldAccessorsInitialized binds it to the message and builder classes.
     */
    private static GeneratedMessageV3.FieldAccessorTable
            internal_static_commands_CommandContext_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the proto file, split into string pieces. The runtime parses it
        // as bytes, so its content must stay exactly as is.
        String[] descriptorData = {
                "\n\025commands/common.proto\022\010commands\032\023globa"
        + "ls/types.proto\032\032validation/validator.pro"
        + "to\"\303\001\n\016CommandContext\022)\n\007session\030\001 \001(\0132"
        + "\020.globals.SessionB\006\342\337\037\002 \001\022.\n\020referrer_c"
        + "ontext\030\002 \001(\0132\024.globals.PageContext\0225\n\017cu"
        + "rrent_context\030\003 \001(\0132\024.globals.PageContex"
        + "tB\006\342\337\037\002 \001\022\037\n\017event_timestamp\030\004 \001(\004B\006\342\337\037"
        + "\002\020\000B)\n\021mix.data.commandsZ\017pbmsgs/comm"
        + "ands\272\002\002PBb\006proto3"
        };
        // The dependency array must list the descriptors of every file the proto imports. Each one
        // is resolved here by calling its class, which also triggers that class's own static
        // setup.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                mix.data.globals.Types.getDescriptor(),
                                mix.data.validation.Validator.getDescriptor(),
                        });
        // Index 0 works because CommandContext is the first message type in this file. Adding a
        // message in front of it in the proto would shift this index.
        internal_static_commands_CommandContext_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names become the suffixes of accessor lookups such as getSession/setSession and
        // hasReferrerContext. They must match the Java method names below or reflective access
        // fails when the table is initialized.
        internal_static_commands_CommandContext_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_commands_CommandContext_descriptor,
                new String[]{"Session", "ReferrerContext", "CurrentContext", "EventTimestamp",});
        // The validator extension is registered so that the custom options attached to fields in
        // the descriptor are re-read as typed extension values instead of unknown fields.
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        registry.add(mix.data.validation.Validator.field);
        // Re-parses the descriptor's options against the registry built just above. After this
        // call, validation options on the fields are visible through the descriptor API.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // These calls force the dependency classes to finish their static initialization before
        // code uses this descriptor.
        mix.data.globals.Types.getDescriptor();
        mix.data.validation.Validator.getDescriptor();
    }

    /**
     * Read-only view shared by the immutable message and its Builder. Code that only inspects
     * fields can accept either one through this interface.
     */
    public interface CommandContextOrBuilder extends
            // @@protoc_insertion_point(interface_extends:commands.CommandContext)
            MessageOrBuilder {

        boolean hasSession();

        Types.Session getSession();

        Types.SessionOrBuilder
        getSessionOrBuilder();

        boolean hasReferrerContext();

        Types.PageContext getReferrerContext();

        Types.PageContextOrBuilder
        getReferrerContextOrBuilder();

        boolean hasCurrentContext();

        Types.PageContext getCurrentContext();

        Types.PageContextOrBuilder
        getCurrentContextOrBuilder();

        /**
         * An unset timestamp reads as 0, because proto3 scalars have no presence. A timestamp of 0
         * and a missing timestamp cannot be told apart.
         */
        long getEventTimestamp();
    }

    /**
     * Immutable message. Its fields are assigned only by the parsing constructor or by
     * Builder.buildPartial, and never change after that, so the memoized size and hash stay valid.
     */
    public static final class CommandContext extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:commands.CommandContext)
            CommandContextOrBuilder {
        /**
         * Wire field numbers. A tag is (number << 3) | wireType, so field 1 as a length-delimited
         * message (type 2) gives tag 10, and field 4 as a varint (type 0) gives tag 32.
         */
        public static final int SESSION_FIELD_NUMBER = 1;
        public static final int REFERRER_CONTEXT_FIELD_NUMBER = 2;
        public static final int CURRENT_CONTEXT_FIELD_NUMBER = 3;
        public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message with all message fields null and a timestamp of 0. The getters
         * return default instances of the nested types rather than null for unset fields.
         */
        private static final CommandContext DEFAULT_INSTANCE;
        /**
         * Parser used by all parseFrom variants. parsePartialFrom does not check initialization;
         * the public parseFrom paths of the parser base class do that check afterwards.
         */
        private static final Parser<CommandContext>
                PARSER = new AbstractParser<CommandContext>() {
            public CommandContext parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All decoding is done by the private stream constructor. The registry passed here
                // is handed on to nested message parsing.
                return new CommandContext(input, extensionRegistry);
            }
        };

        static {
            // Created in a static block after PARSER. This ordering means newBuilder and
            // getDefaultInstance never see a null default.
            DEFAULT_INSTANCE = new CommandContext();
        }

        /**
         * A null value means the field is absent. hasSession tests this, while getSession
         * substitutes Session.getDefaultInstance().
         */
        private Session session_;
        private PageContext referrerContext_;
        private PageContext currentContext_;
        /**
         * Written and sized only when nonzero. It is read with readUInt64, so values above
         * Long.MAX_VALUE appear here as negative longs.
         */
        private long eventTimestamp_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized and 0
         * means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        private CommandContext(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CommandContext() {
        }

        /**
         * Reads tag/value pairs until the end of input. Fields may appear in any order and may
         * repeat; a repeated message field is merged into the earlier value, and a repeated
         * timestamp overwrites the earlier one.
         */
        private CommandContext(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast on a null registry, before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields with unrecognized tags so they survive a parse/serialize round trip
            // and take part in equals and hashCode.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which is why case 0 ends the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, session, in length-delimited form. If a session was
                        // already read, the new bytes are merged into a copy of it rather than
                        // replacing it.
                        case 10: {
                            Session.Builder subBuilder = null;
                            if (session_ != null) {
                                subBuilder = session_.toBuilder();
                            }
                            // With a prior value, this read only gets the new fragment; the
                            // following block merges the fragment on top of the builder made from
                            // the earlier session.
                            session_ = input.readMessage(Session.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(session_);
                                session_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            PageContext.Builder subBuilder = null;
                            if (referrerContext_ != null) {
                                subBuilder = referrerContext_.toBuilder();
                            }
                            referrerContext_ = input.readMessage(PageContext.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(referrerContext_);
                                referrerContext_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26: {
                            PageContext.Builder subBuilder = null;
                            if (currentContext_ != null) {
                                subBuilder = currentContext_.toBuilder();
                            }
                            currentContext_ = input.readMessage(PageContext.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(currentContext_);
                                currentContext_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 32: {

                            // Tag 32 is field 4 as a varint. Each later occurrence replaces the
                            // earlier value, so for input 4, 7 the field ends up 7.
                            eventTimestamp_ = input.readUInt64();
                            break;
                        }
                        // Any other tag, including tags of fields a newer schema might add, is
                        // kept in unknownFields. A false return, such as at an end-group tag,
                        // stops the loop as if the input had ended.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that callers like
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                // Plain I/O failures are wrapped so that callers only see
                // InvalidProtocolBufferException, which also carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so even an unfinished message has a built
                // unknown-field set and no half-built state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Common.internal_static_commands_CommandContext_descriptor;
        }

        public static CommandContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommandContext> parser() {
            return PARSER;
        }

        public static CommandContext parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommandContext parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommandContext parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommandContext parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommandContext parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommandContext parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants go through parseWithIOException, so an I/O error from the stream reaches
         * the caller as an IOException.
         */
        public static CommandContext parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CommandContext parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited form first reads a varint length prefix and then parses exactly that many
         * bytes. This allows several messages to be read one after another from one stream.
         */
        public static CommandContext parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static CommandContext parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommandContext parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static CommandContext parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // A builder made from the default instance starts empty, because toBuilder skips
            // merging when it is given the default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommandContext prototype) {
            // Same as newBuilder() followed by mergeFrom, so unset fields and a zero timestamp in
            // the prototype are not copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would add nothing, so a plain new Builder is returned.
            // Any other message is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<CommandContext> getParserForType() {
            return PARSER;
        }

        @Override
        public CommandContext getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Presence is tracked only for the three message fields; the timestamp has no has-method.
         */
        public boolean hasSession() {
            return session_ != null;
        }

        /**
         * Never returns null. An absent session yields Session.getDefaultInstance(), so use
         * hasSession to tell absent from empty.
         */
        public Session getSession() {
            return session_ == null ? Session.getDefaultInstance() : session_;
        }

        public SessionOrBuilder
        getSessionOrBuilder() {
            return getSession();
        }

        public boolean hasReferrerContext() {
            return referrerContext_ != null;
        }

        public PageContext getReferrerContext() {
            return referrerContext_ == null ? PageContext.getDefaultInstance() : referrerContext_;
        }

        public PageContextOrBuilder
        getReferrerContextOrBuilder() {
            return getReferrerContext();
        }

        public boolean hasCurrentContext() {
            return currentContext_ != null;
        }

        public PageContext getCurrentContext() {
            return currentContext_ == null ? PageContext.getDefaultInstance() : currentContext_;
        }

        public PageContextOrBuilder
        getCurrentContextOrBuilder() {
            return getCurrentContext();
        }

        public long getEventTimestamp() {
            return eventTimestamp_;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new CommandContext();
        }

        public MessageLite getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        public MessageLite.Builder newBuilderForType_2() {
            return newBuilderForType();
        }

        public MessageLite.Builder toBuilder_2() {
            return toBuilder();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and the Builder on first use. Later
            // calls return the same table.
            return Common.internal_static_commands_CommandContext_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommandContext.class, CommandContext.Builder.class);
        }

        /**
         * No field is required, so the first call stores 1 and every later call returns true from
         * the cache. The 0 branch is never reached from the code in this class.
         */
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
         * Fields are written in field-number order, and each is skipped when absent or zero. For
         * example, a message with only eventTimestamp 5 writes the tag byte 32 followed by the
         * varint 5.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (session_ != null) {
                output.writeMessage(1, getSession());
            }
            if (referrerContext_ != null) {
                output.writeMessage(2, getReferrerContext());
            }
            if (currentContext_ != null) {
                output.writeMessage(3, getCurrentContext());
            }
            if (eventTimestamp_ != 0L) {
                output.writeUInt64(4, eventTimestamp_);
            }
            // Unknown fields are written last, so data from fields this schema does not know is
            // kept on re-serialization.
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached in memoizedSize. This is valid because the message is immutable after
         * construction.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            // -1 is the not-yet-computed marker. Any computed size, including 0 for an empty
            // message, is returned from the cache on later calls.
            if (size != -1) {
                return size;
            }

            size = 0;
            if (session_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getSession());
            }
            if (referrerContext_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getReferrerContext());
            }
            if (currentContext_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getCurrentContext());
            }
            // The mirror of the check in writeTo: a tag of one byte plus the varint length. A
            // value of 1 costs 2 bytes and 300 costs 3 bytes, while a negative long costs 1 + 10
            // bytes.
            if (eventTimestamp_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(4, eventTimestamp_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal means the same presence of each message field, equal nested values, the same
         * timestamp and the same unknown fields. A default session and an absent one compare
         * unequal here.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // When the other object is not a CommandContext, the comparison falls back to the
            // generic descriptor-based equality of the base class.
            if (!(obj instanceof CommandContext)) {
                return super.equals(obj);
            }
            CommandContext other = (CommandContext) obj;

            if (hasSession() != other.hasSession()) {
                return false;
            }
            if (hasSession()) {
                if (!getSession()
                        .equals(other.getSession())) {
                    return false;
                }
            }
            if (hasReferrerContext() != other.hasReferrerContext()) {
                return false;
            }
            if (hasReferrerContext()) {
                if (!getReferrerContext()
                        .equals(other.getReferrerContext())) {
                    return false;
                }
            }
            if (hasCurrentContext() != other.hasCurrentContext()) {
                return false;
            }
            if (hasCurrentContext()) {
                if (!getCurrentContext()
                        .equals(other.getCurrentContext())) {
                    return false;
                }
            }
            // Compared directly, without a presence check, because 0 counts as unset for this
            // field.
            if (getEventTimestamp()
                    != other.getEventTimestamp()) {
                return false;
            }
            // Two messages with identical known fields but different unknown fields are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on each
            // call, which gives the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash. Each present message field then mixes in its
            // field number and value, so the same value in referrer versus current context hashes
            // differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSession()) {
                hash = (37 * hash) + SESSION_FIELD_NUMBER;
                hash = (53 * hash) + getSession().hashCode();
            }
            if (hasReferrerContext()) {
                hash = (37 * hash) + REFERRER_CONTEXT_FIELD_NUMBER;
                hash = (53 * hash) + getReferrerContext().hashCode();
            }
            if (hasCurrentContext()) {
                hash = (37 * hash) + CURRENT_CONTEXT_FIELD_NUMBER;
                hash = (53 * hash) + getCurrentContext().hashCode();
            }
            // Unlike the message fields, the timestamp is mixed in even when it is 0. This stays
            // consistent with equals, which also compares it unconditionally.
            hash = (37 * hash) + EVENT_TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getEventTimestamp());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Mutable builder. Each message field lives either as a plain value (for example session_)
         * or inside a SingleFieldBuilderV3 (sessionBuilder_), never both. Once a nested builder
         * has been handed out, every access to that field goes through the field builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:commands.CommandContext)
                CommandContextOrBuilder {
            /**
             * Holds the value only while sessionBuilder_ is null. getSessionFieldBuilder moves it
             * into the field builder and nulls this field.
             */
            private Session session_;
            private SingleFieldBuilderV3<
                    Session, Session.Builder, SessionOrBuilder> sessionBuilder_;
            private PageContext referrerContext_;
            private SingleFieldBuilderV3<
                    PageContext, PageContext.Builder, PageContextOrBuilder> referrerContextBuilder_;
            private PageContext currentContext_;
            private SingleFieldBuilderV3<
                    PageContext, PageContext.Builder, PageContextOrBuilder> currentContextBuilder_;
            /**
             * Copied as is by buildPartial. Merging copies the value only when it is nonzero.
             */
            private long eventTimestamp_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public MessageLite build_2() {
                return build();
            }

            public MessageLite buildPartial_2() {
                return buildPartial();
            }

            public MessageLite getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Common.internal_static_commands_CommandContext_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Common.internal_static_commands_CommandContext_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommandContext.class, CommandContext.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the plain value and any field builder for each message field. A nested
             * builder handed out earlier is then detached, and later edits to it no longer affect
             * this builder.
             */
            public Builder clear() {
                super.clear();
                if (sessionBuilder_ == null) {
                    session_ = null;
                } else {
                    session_ = null;
                    sessionBuilder_ = null;
                }
                if (referrerContextBuilder_ == null) {
                    referrerContext_ = null;
                } else {
                    referrerContext_ = null;
                    referrerContextBuilder_ = null;
                }
                if (currentContextBuilder_ == null) {
                    currentContext_ = null;
                } else {
                    currentContext_ = null;
                    currentContextBuilder_ = null;
                }
                eventTimestamp_ = 0L;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Common.internal_static_commands_CommandContext_descriptor;
            }

            public CommandContext getDefaultInstanceForType() {
                return CommandContext.getDefaultInstance();
            }

            /**
             * Throws if the result is not initialized. Since isInitialized always returns true for
             * this message, build and buildPartial return the same result here.
             */
            public CommandContext build() {
                CommandContext result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For each message field, takes the field builder's built value if one exists,
             * otherwise the plain value, which may be null to mean absent.
             */
            public CommandContext buildPartial() {
                CommandContext result = new CommandContext(this);
                if (sessionBuilder_ == null) {
                    result.session_ = session_;
                } else {
                    result.session_ = sessionBuilder_.build();
                }
                if (referrerContextBuilder_ == null) {
                    result.referrerContext_ = referrerContext_;
                } else {
                    result.referrerContext_ = referrerContextBuilder_.build();
                }
                if (currentContextBuilder_ == null) {
                    result.currentContext_ = currentContext_;
                } else {
                    result.currentContext_ = currentContextBuilder_.build();
                }
                result.eventTimestamp_ = eventTimestamp_;
                // Tells the base builder that a message was built from this state. It is the
                // counterpart of the onChanged calls made by the setters.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A CommandContext takes the typed merge below; any other message is merged
             * reflectively by the base class field by field.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof CommandContext) {
                    return mergeFrom((CommandContext) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Message fields present in other are merged into existing values rather than
             * replacing them, and unknown fields are appended. Merging the default instance is a
             * no-op.
             */
            public Builder mergeFrom(CommandContext other) {
                if (other == CommandContext.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSession()) {
                    mergeSession(other.getSession());
                }
                if (other.hasReferrerContext()) {
                    mergeReferrerContext(other.getReferrerContext());
                }
                if (other.hasCurrentContext()) {
                    mergeCurrentContext(other.getCurrentContext());
                }
                // Only a nonzero timestamp is copied, so merging can never reset it. If this holds
                // 5 and other holds 0, the result stays 5; if other holds 9, the result is 9.
                if (other.getEventTimestamp() != 0L) {
                    setEventTimestamp(other.getEventTimestamp());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from the stream and merges it in. On a parse error, the
             * finally block still merges the fields that were read before the error is rethrown,
             * so this builder is left partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommandContext parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception, so the finally block can merge it.
                    parsedMessage = (CommandContext) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    // parsedMessage is null only if no message object was produced. In that case
                    // the builder is left untouched.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Handing out a nested builder counts as setting the field, even if nothing has been
             * written into it yet.
             */
            public boolean hasSession() {
                return sessionBuilder_ != null || session_ != null;
            }

            public Session getSession() {
                if (sessionBuilder_ == null) {
                    return session_ == null ? Session.getDefaultInstance() : session_;
                } else {
                    return sessionBuilder_.getMessage();
                }
            }

            /**
             * Without a field builder, a null value throws NullPointerException. With one, the
             * value is passed to setMessage and any handed-out nested builder is replaced.
             */
            public Builder setSession(Session value) {
                if (sessionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    session_ = value;
                    onChanged();
                } else {
                    sessionBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds the given builder at call time. Changes made to builderForValue afterwards
             * are not seen here.
             */
            public Builder setSession(
                    Session.Builder builderForValue) {
                if (sessionBuilder_ == null) {
                    session_ = builderForValue.build();
                    onChanged();
                } else {
                    sessionBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges into an existing session and copies only the fields set in value. When no
             * session is set yet, value is stored as is.
             */
            public Builder mergeSession(Session value) {
                if (sessionBuilder_ == null) {
                    if (session_ != null) {
                        session_ =
                                Session.newBuilder(session_).mergeFrom(value).buildPartial();
                    } else {
                        session_ = value;
                    }
                    onChanged();
                } else {
                    sessionBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Marks the field absent and detaches any field builder. A nested builder obtained
             * earlier stops affecting this builder.
             */
            public Builder clearSession() {
                if (sessionBuilder_ == null) {
                    session_ = null;
                    onChanged();
                } else {
                    session_ = null;
                    sessionBuilder_ = null;
                }

                return this;
            }

            /**
             * Returns a live nested builder; edits to it show up in the next build. Calling this
             * switches the field permanently to the field-builder path.
             */
            public Session.Builder getSessionBuilder() {

                onChanged();
                return getSessionFieldBuilder().getBuilder();
            }

            public SessionOrBuilder
            getSessionOrBuilder() {
                if (sessionBuilder_ != null) {
                    return sessionBuilder_.getMessageOrBuilder();
                } else {
                    return session_ == null ?
                            Session.getDefaultInstance() : session_;
                }
            }

            /**
             * Lazily creates the field builder, seeded with the current value or the default
             * session, and linked to this builder as parent so nested edits mark it changed.
             */
            private SingleFieldBuilderV3<
                    Session, Session.Builder, SessionOrBuilder>
            getSessionFieldBuilder() {
                if (sessionBuilder_ == null) {
                    sessionBuilder_ = new SingleFieldBuilderV3<
                            Session, Session.Builder, SessionOrBuilder>(
                            getSession(),
                            getParentForChildren(),
                            isClean());
                    // The value now lives only in the field builder. Keeping both would let them
                    // drift apart.
                    session_ = null;
                }
                return sessionBuilder_;
            }

            public boolean hasReferrerContext() {
                return referrerContextBuilder_ != null || referrerContext_ != null;
            }

            /**
             * Reads from the field builder when one exists; getMessage builds its current state.
             * Otherwise returns the stored value or the default instance.
             */
            public PageContext getReferrerContext() {
                if (referrerContextBuilder_ == null) {
                    return referrerContext_ == null ? PageContext.getDefaultInstance() : referrerContext_;
                } else {
                    return referrerContextBuilder_.getMessage();
                }
            }

            public Builder setReferrerContext(PageContext value) {
                if (referrerContextBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    referrerContext_ = value;
                    onChanged();
                } else {
                    referrerContextBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setReferrerContext(
                    PageContext.Builder builderForValue) {
                if (referrerContextBuilder_ == null) {
                    referrerContext_ = builderForValue.build();
                    onChanged();
                } else {
                    referrerContextBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Same merge rule as mergeSession: fields set in value overwrite or merge into the
             * existing referrer context, and an empty builder simply stores value.
             */
            public Builder mergeReferrerContext(PageContext value) {
                if (referrerContextBuilder_ == null) {
                    if (referrerContext_ != null) {
                        referrerContext_ =
                                PageContext.newBuilder(referrerContext_).mergeFrom(value).buildPartial();
                    } else {
                        referrerContext_ = value;
                    }
                    onChanged();
                } else {
                    referrerContextBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearReferrerContext() {
                if (referrerContextBuilder_ == null) {
                    referrerContext_ = null;
                    onChanged();
                } else {
                    referrerContext_ = null;
                    referrerContextBuilder_ = null;
                }

                return this;
            }

            public PageContext.Builder getReferrerContextBuilder() {

                onChanged();
                return getReferrerContextFieldBuilder().getBuilder();
            }

            public PageContextOrBuilder
            getReferrerContextOrBuilder() {
                if (referrerContextBuilder_ != null) {
                    return referrerContextBuilder_.getMessageOrBuilder();
                } else {
                    return referrerContext_ == null ?
                            PageContext.getDefaultInstance() : referrerContext_;
                }
            }

            private SingleFieldBuilderV3<
                    PageContext, PageContext.Builder, PageContextOrBuilder>
            getReferrerContextFieldBuilder() {
                if (referrerContextBuilder_ == null) {
                    referrerContextBuilder_ = new SingleFieldBuilderV3<
                            PageContext, PageContext.Builder, PageContextOrBuilder>(
                            getReferrerContext(),
                            getParentForChildren(),
                            isClean());
                    referrerContext_ = null;
                }
                return referrerContextBuilder_;
            }

            public boolean hasCurrentContext() {
                return currentContextBuilder_ != null || currentContext_ != null;
            }

            public PageContext getCurrentContext() {
                if (currentContextBuilder_ == null) {
                    return currentContext_ == null ? PageContext.getDefaultInstance() : currentContext_;
                } else {
                    return currentContextBuilder_.getMessage();
                }
            }

            public Builder setCurrentContext(PageContext value) {
                if (currentContextBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentContext_ = value;
                    onChanged();
                } else {
                    currentContextBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCurrentContext(
                    PageContext.Builder builderForValue) {
                if (currentContextBuilder_ == null) {
                    currentContext_ = builderForValue.build();
                    onChanged();
                } else {
                    currentContextBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges into the current page context using the same two paths as the other message
             * fields.
             */
            public Builder mergeCurrentContext(PageContext value) {
                if (currentContextBuilder_ == null) {
                    if (currentContext_ != null) {
                        currentContext_ =
                                PageContext.newBuilder(currentContext_).mergeFrom(value).buildPartial();
                    } else {
                        currentContext_ = value;
                    }
                    onChanged();
                } else {
                    currentContextBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearCurrentContext() {
                if (currentContextBuilder_ == null) {
                    currentContext_ = null;
                    onChanged();
                } else {
                    currentContext_ = null;
                    currentContextBuilder_ = null;
                }

                return this;
            }

            public PageContext.Builder getCurrentContextBuilder() {

                onChanged();
                return getCurrentContextFieldBuilder().getBuilder();
            }

            public PageContextOrBuilder
            getCurrentContextOrBuilder() {
                if (currentContextBuilder_ != null) {
                    return currentContextBuilder_.getMessageOrBuilder();
                } else {
                    return currentContext_ == null ?
                            PageContext.getDefaultInstance() : currentContext_;
                }
            }

            private SingleFieldBuilderV3<
                    PageContext, PageContext.Builder, PageContextOrBuilder>
            getCurrentContextFieldBuilder() {
                if (currentContextBuilder_ == null) {
                    currentContextBuilder_ = new SingleFieldBuilderV3<
                            PageContext, PageContext.Builder, PageContextOrBuilder>(
                            getCurrentContext(),
                            getParentForChildren(),
                            isClean());
                    currentContext_ = null;
                }
                return currentContextBuilder_;
            }

            public long getEventTimestamp() {
                return eventTimestamp_;
            }

            /**
             * Any long is accepted, and it is serialized as an unsigned 64-bit varint. Setting 0
             * makes the field indistinguishable from unset on the wire.
             */
            public Builder setEventTimestamp(long value) {

                eventTimestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which writeTo then omits from the output.
             */
            public Builder clearEventTimestamp() {

                eventTimestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Replaces the whole unknown-field set, while mergeUnknownFields below adds to it.
             * Both delegate to the base builder.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
