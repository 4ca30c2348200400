/*
 * Defines a protobuf message of seventeen optional scalar fields (two strings, seven int64s, five
 * doubles and three booleans), plus an extension that stores one such message inside
 * google.protobuf.FieldOptions. A static block at the end builds the file descriptor from embedded
 * serialized bytes. It then takes the message descriptor from it, creates the reflection accessor
 * table and binds the extension, and each step reads what the one before produced. FieldValidator
 * instances are immutable and come either from the stream-parsing constructor behind PARSER or
 * from Builder.buildPartial. Both record which fields were present in a bitmask that drives the
 * has-methods, serialization, equality and hashing. registerAllExtensions adds the extension to a
 * registry so that parsing field options with that registry yields a typed FieldValidator.
 */
package mix.data.validation;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Used only as a static namespace: the private constructor stops instantiation. Static fields
 * initialize in declaration order, so field exists before the static block at the end binds it to
 * its descriptor.
 */
public final class Validator {
  private Validator() {}
  /**
   * Adds the single extension defined here. If a registry lacks it, parsing FieldOptions leaves
   * the value among unknown fields instead of producing a FieldValidator.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(field);
  }

  /**
   * Full-registry overload; the cast selects the lite overload above, so both kinds of registry
   * receive the same extension object.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Extension field number within FieldOptions, exposed for code that reads options by number.
   */
  public static final int FIELD_FIELD_NUMBER = 65020;
  /**
   * File-scoped extension carrying a FieldValidator inside FieldOptions. Its default value is the
   * empty default instance, so reading it from options that lack it gives a message whose
   * has-methods all return false. It has no descriptor until internalInit runs in the static
   * block.
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      mix.data.validation.Validator.FieldValidator> field = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        mix.data.validation.Validator.FieldValidator.class,
        mix.data.validation.Validator.FieldValidator.getDefaultInstance());
  /**
   * Read-only view shared by FieldValidator and its Builder, so code that only inspects the values
   * can accept either. Each field pairs a has-method, which reports whether the value was set or
   * parsed, with a getter that returns the stored value or its zero default. The two string fields
   * also offer a bytes form.
   */
  public interface FieldValidatorOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    String getRegex();
    boolean hasRegex ();
    com.google.protobuf.ByteString
        getRegexBytes();

    boolean hasIntGt ();
    long getIntGt();
    boolean hasIntLt ();
    long getIntLt();
    boolean hasMsgExists ();
    boolean getMsgExists();
    String getHumanError();
    boolean hasHumanError ();
    com.google.protobuf.ByteString
        getHumanErrorBytes();

    boolean hasFloatGt ();
    double getFloatGt();

    boolean hasFloatLt ();
    double getFloatLt();

    boolean hasFloatEpsilon ();
    double getFloatEpsilon();

    boolean hasFloatGte ();
    double getFloatGte();

    boolean hasFloatLte ();
    double getFloatLte();

    boolean hasStringNotEmpty ();
    boolean getStringNotEmpty();

    boolean hasRepeatedCountMin ();
    long getRepeatedCountMin();

    boolean hasRepeatedCountMax ();
    long getRepeatedCountMax();

    boolean hasLengthGt ();
    long getLengthGt();

    boolean hasLengthLt ();
    long getLengthLt();

    boolean hasLengthEq ();
    long getLengthEq();

    boolean hasIsInEnum ();
    boolean getIsInEnum();
  }

  /**
   * Immutable message whose presence bits in bitField0_ decide which fields count as set,
   * independently of the stored values. A field explicitly set to 0 or false is therefore still
   * reported, written and compared.
   */
  public static final class FieldValidator extends
      com.google.protobuf.GeneratedMessageV3 implements
      FieldValidatorOrBuilder {
  /**
   * Shared empty instance with all bits clear and both strings empty. getDefaultInstance, the
   * extension default and toBuilder's shortcut all hand out this object, and Builder.mergeFrom
   * skips it by identity.
   */
  private static final FieldValidator DEFAULT_INSTANCE = new FieldValidator();
    public com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType_2() {
      return newBuilderForType();
    }

    public com.google.protobuf.MessageLite.Builder toBuilder_2() {
      return toBuilder();
    }
  private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial. Unlike the no-argument constructor it leaves regex_ and humanError_
     * null, which is why buildPartial always copies both string references.
     */
    private FieldValidator(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets both strings to empty text so unset string fields read as empty rather than null; the
     * parsing constructor and the default instance both start from here.
     */
    private FieldValidator() {
      regex_ = "";
      humanError_ = "";
    }
    /**
     * Hook through which the base class obtains a fresh empty message of this type.
     */
    @Override
    protected Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new FieldValidator();
    }

    @Override public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until an end-group tag ends the
     * message. Each known tag sets its presence bit and stores the decoded value. A repeated tag
     * overwrites the earlier value, so the last occurrence wins. A tag is the field number shifted
     * left three, or'ed with the wire type: 49 = 6 << 3 | 1 for the eight-byte float_gt, and 128 =
     * 16 << 3 | 0 for the varint length_eq.
     */
    private FieldValidator(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs the plain constructor first so both strings start empty before any field is read.
      this();
      // A null registry is rejected up front, even for input that holds no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects fields with unrecognized tags so writeTo can emit them again.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognized tags are kept in unknownFields; a false return signals an end-group
            // tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The string is kept as raw bytes and decoded only when getRegex is first called, so
              // invalid UTF-8 does not fail the parse.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              regex_ = bs;
              break;
            }
            // Wire type 0 varint; a negative int64 arrives as a ten-byte varint.
            case 16: {
              bitField0_ |= 0x00000002;
              intGt_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              intLt_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              msgExists_ = input.readBool();
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              humanError_ = bs;
              break;
            }
            // Wire type 1, a fixed eight-byte double.
            case 49: {
              bitField0_ |= 0x00000020;
              floatGt_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              floatLt_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              floatEpsilon_ = input.readDouble();
              break;
            }
            case 73: {
              bitField0_ |= 0x00000100;
              floatGte_ = input.readDouble();
              break;
            }
            case 81: {
              bitField0_ |= 0x00000200;
              floatLte_ = input.readDouble();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              stringNotEmpty_ = input.readBool();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              repeatedCountMin_ = input.readInt64();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              repeatedCountMax_ = input.readInt64();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              lengthGt_ = input.readInt64();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              lengthLt_ = input.readInt64();
              break;
            }
            // From field 16 on, the tag value reaches 128 and so needs a two-byte varint.
            case 128: {
              bitField0_ |= 0x00008000;
              lengthEq_ = input.readInt64();
              break;
            }
            case 136: {
              bitField0_ |= 0x00010000;
              isInEnum_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so the constructor throws only
        // InvalidProtocolBufferException, which still carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
      // Runs on success and on failure, so even the partial message handed out with an exception
      // has its unknown fields set and its extensions made immutable.
      this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block takes as the first
     * message type of the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return mix.data.validation.Validator.internal_static_validator_FieldValidator_descriptor;
    }

    /**
     * Backs reflective calls such as getField and setField. ensureFieldAccessorsInitialized binds
     * the property names listed in the static block to this class and Builder on first use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return mix.data.validation.Validator.internal_static_validator_FieldValidator_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              mix.data.validation.Validator.FieldValidator.class, mix.data.validation.Validator.FieldValidator.Builder.class);
    }

    /**
     * Presence bits: bit n-1 stands for field number n, from 0x1 for regex up to 0x10000 for
     * is_in_enum. Only the parsing constructor and buildPartial write it, so it is fixed once the
     * message is handed out.
     */
    private int bitField0_;
    public static final int REGEX_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the ByteString read off the wire. It is volatile because the
     * getters below may swap one form for the other after construction, on whatever thread reads
     * it.
     */
    private volatile Object regex_;

    @Override
    public boolean hasRegex () {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Decodes lazily. A ByteString is turned into text and cached back as that String only if its
     * bytes are valid UTF-8, so later calls skip decoding. Invalid bytes stay cached as bytes, so
     * every call decodes again and getRegexBytes still returns the original bytes.
     */
    @Override
    public String getRegex() {
      Object ref = regex_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {          regex_ = s;
        }
        return s;
      }
    }

    /**
     * Mirrors getRegex: a String is encoded once and the ByteString cached, so repeated
     * serialization does not re-encode it. For valid UTF-8 both forms describe the same text, so
     * callers do not see the swap.
     */
    @Override
    public com.google.protobuf.ByteString
        getRegexBytes() {
      Object ref = regex_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        regex_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Numeric fields hold their values directly. getIntGt returns 0 when hasIntGt is false, so
     * callers must check presence to tell unset from zero.
     */
    public static final int INT_GT_FIELD_NUMBER = 2;
    private long intGt_;

    @Override
    public boolean hasIntGt () {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getIntGt() {
      return intGt_;
    }

    public static final int INT_LT_FIELD_NUMBER = 3;
    private long intLt_;

    @Override
    public boolean hasIntLt () {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public long getIntLt() {
      return intLt_;
    }

    public static final int MSG_EXISTS_FIELD_NUMBER = 4;
    private boolean msgExists_;

    @Override
    public boolean hasMsgExists () {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public boolean getMsgExists() {
      return msgExists_;
    }

    public static final int HUMAN_ERROR_FIELD_NUMBER = 5;
    private volatile Object humanError_;

    @Override
    public boolean hasHumanError () {
      return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * Same lazy decode-and-cache rule as getRegex, applied to human_error.
     */
    @Override
    public String getHumanError() {
      Object ref = humanError_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {          humanError_ = s;
        }
        return s;
      }
    }

    /**
     * Same encode-and-cache rule as getRegexBytes.
     */
    @Override
    public com.google.protobuf.ByteString
        getHumanErrorBytes() {
      Object ref = humanError_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        humanError_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Doubles read 0.0 when absent. NaN and negative zero can be stored, and equals and hashCode
     * tell them apart by bit pattern.
     */
    public static final int FLOAT_GT_FIELD_NUMBER = 6;
    private double floatGt_;

    @Override
    public boolean hasFloatGt () {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public double getFloatGt() {
      return floatGt_;
    }

    public static final int FLOAT_LT_FIELD_NUMBER = 7;
    private double floatLt_;

    @Override
    public boolean hasFloatLt () {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public double getFloatLt() {
      return floatLt_;
    }

    public static final int FLOAT_EPSILON_FIELD_NUMBER = 8;
    private double floatEpsilon_;

    @Override
    public boolean hasFloatEpsilon () {
      return ((bitField0_ & 0x00000080) != 0);
    }

    @Override
    public double getFloatEpsilon() {
      return floatEpsilon_;
    }

    public static final int FLOAT_GTE_FIELD_NUMBER = 9;
    private double floatGte_;

    @Override
    public boolean hasFloatGte () {
      return ((bitField0_ & 0x00000100) != 0);
    }

    @Override
    public double getFloatGte() {
      return floatGte_;
    }

    public static final int FLOAT_LTE_FIELD_NUMBER = 10;
    private double floatLte_;

    @Override
    public boolean hasFloatLte () {
      return ((bitField0_ & 0x00000200) != 0);
    }

    @Override
    public double getFloatLte() {
      return floatLte_;
    }

    public static final int STRING_NOT_EMPTY_FIELD_NUMBER = 11;
    private boolean stringNotEmpty_;

    @Override
    public boolean hasStringNotEmpty () {
      return ((bitField0_ & 0x00000400) != 0);
    }

    @Override
    public boolean getStringNotEmpty() {
      return stringNotEmpty_;
    }

    /**
     * Stored as a signed int64 exactly as given; this class enforces no relation between the
     * minimum and repeated_count_max.
     */
    public static final int REPEATED_COUNT_MIN_FIELD_NUMBER = 12;
    private long repeatedCountMin_;

    @Override
    public boolean hasRepeatedCountMin () {
      return ((bitField0_ & 0x00000800) != 0);
    }

    @Override
    public long getRepeatedCountMin() {
      return repeatedCountMin_;
    }

    public static final int REPEATED_COUNT_MAX_FIELD_NUMBER = 13;
    private long repeatedCountMax_;

    @Override
    public boolean hasRepeatedCountMax () {
      return ((bitField0_ & 0x00001000) != 0);
    }

    @Override
    public long getRepeatedCountMax() {
      return repeatedCountMax_;
    }

    /**
     * length_gt, length_lt and length_eq are independent int64 values, and the message stores any
     * combination of them.
     */
    public static final int LENGTH_GT_FIELD_NUMBER = 14;
    private long lengthGt_;

    @Override
    public boolean hasLengthGt () {
      return ((bitField0_ & 0x00002000) != 0);
    }

    @Override
    public long getLengthGt() {
      return lengthGt_;
    }

    public static final int LENGTH_LT_FIELD_NUMBER = 15;
    private long lengthLt_;

    @Override
    public boolean hasLengthLt () {
      return ((bitField0_ & 0x00004000) != 0);
    }

    @Override
    public long getLengthLt() {
      return lengthLt_;
    }

    public static final int LENGTH_EQ_FIELD_NUMBER = 16;
    private long lengthEq_;

    @Override
    public boolean hasLengthEq () {
      return ((bitField0_ & 0x00008000) != 0);
    }

    @Override
    public long getLengthEq() {
      return lengthEq_;
    }

    /**
     * Highest field number in the message; its presence bit 0x10000 is the top bit in use.
     */
    public static final int IS_IN_ENUM_FIELD_NUMBER = 17;
    private boolean isInEnum_;

    @Override
    public boolean hasIsInEnum () {
      return ((bitField0_ & 0x00010000) != 0);
    }

    @Override
    public boolean getIsInEnum() {
      return isInEnum_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. With no
     * required fields, the first call stores 1 and every later call returns true at once.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in ascending field number, then any unknown
     * fields, so a parse-and-write round trip keeps them. A set field holding 0 is still written:
     * after setIntGt(0), the output contains tag byte 16 followed by varint 0.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeString takes the Object field as it is and handles both the String and the
        // ByteString form.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, regex_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, intGt_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, intLt_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(4, msgExists_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, humanError_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(6, floatGt_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeDouble(7, floatLt_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(8, floatEpsilon_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeDouble(9, floatGte_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeDouble(10, floatLte_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(11, stringNotEmpty_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt64(12, repeatedCountMin_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeInt64(13, repeatedCountMax_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeInt64(14, lengthGt_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeInt64(15, lengthLt_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeInt64(16, lengthEq_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeBool(17, isInEnum_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the same present fields that writeTo emits and caches the total in memoizedSize, where
     * -1 means not yet computed; the cache holds because the message cannot change. With only
     * int_gt = 5 set and no unknown fields, the result is 1 tag byte plus 1 varint byte, so 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, regex_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, intGt_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, intLt_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, msgExists_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, humanError_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        // Each double costs a one-byte tag plus eight bytes, 9 bytes for any of fields 6 to 10.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, floatGt_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, floatLt_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, floatEpsilon_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, floatGte_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, floatLte_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, stringNotEmpty_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, repeatedCountMin_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, repeatedCountMax_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, lengthGt_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(15, lengthLt_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        // Field 16 needs a two-byte tag, so a set length_eq of 0 costs 3 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(16, lengthEq_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(17, isInEnum_);
      }
      // Unknown fields count toward the size, just as writeTo emits them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and then value for every field, then unknown fields, so a field set
     * to its default differs from an unset one. An argument that is not a FieldValidator falls
     * back to the base equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof mix.data.validation.Validator.FieldValidator)) {
        return super.equals(obj);
      }
      mix.data.validation.Validator.FieldValidator other = (mix.data.validation.Validator.FieldValidator) obj;

      if (hasRegex() != other.hasRegex()) return false;
      if (hasRegex()) {
        if (!getRegex()
            .equals(other.getRegex())) return false;
      }
      if (hasIntGt() != other.hasIntGt()) return false;
      if (hasIntGt()) {
        if (getIntGt()
            != other.getIntGt()) return false;
      }
      if (hasIntLt() != other.hasIntLt()) return false;
      if (hasIntLt()) {
        if (getIntLt()
            != other.getIntLt()) return false;
      }
      if (hasMsgExists() != other.hasMsgExists()) return false;
      if (hasMsgExists()) {
        if (getMsgExists()
            != other.getMsgExists()) return false;
      }
      if (hasHumanError() != other.hasHumanError()) return false;
      if (hasHumanError()) {
        if (!getHumanError()
            .equals(other.getHumanError())) return false;
      }
      if (hasFloatGt() != other.hasFloatGt()) return false;
      if (hasFloatGt()) {
        // Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches how hashCode hashes them.
        if (java.lang.Double.doubleToLongBits(getFloatGt())
            != java.lang.Double.doubleToLongBits(
                other.getFloatGt())) return false;
      }
      if (hasFloatLt() != other.hasFloatLt()) return false;
      if (hasFloatLt()) {
        if (java.lang.Double.doubleToLongBits(getFloatLt())
            != java.lang.Double.doubleToLongBits(
                other.getFloatLt())) return false;
      }
      if (hasFloatEpsilon() != other.hasFloatEpsilon()) return false;
      if (hasFloatEpsilon()) {
        if (java.lang.Double.doubleToLongBits(getFloatEpsilon())
            != java.lang.Double.doubleToLongBits(
                other.getFloatEpsilon())) return false;
      }
      if (hasFloatGte() != other.hasFloatGte()) return false;
      if (hasFloatGte()) {
        if (java.lang.Double.doubleToLongBits(getFloatGte())
            != java.lang.Double.doubleToLongBits(
                other.getFloatGte())) return false;
      }
      if (hasFloatLte() != other.hasFloatLte()) return false;
      if (hasFloatLte()) {
        if (java.lang.Double.doubleToLongBits(getFloatLte())
            != java.lang.Double.doubleToLongBits(
                other.getFloatLte())) return false;
      }
      if (hasStringNotEmpty() != other.hasStringNotEmpty()) return false;
      if (hasStringNotEmpty()) {
        if (getStringNotEmpty()
            != other.getStringNotEmpty()) return false;
      }
      if (hasRepeatedCountMin() != other.hasRepeatedCountMin()) return false;
      if (hasRepeatedCountMin()) {
        if (getRepeatedCountMin()
            != other.getRepeatedCountMin()) return false;
      }
      if (hasRepeatedCountMax() != other.hasRepeatedCountMax()) return false;
      if (hasRepeatedCountMax()) {
        if (getRepeatedCountMax()
            != other.getRepeatedCountMax()) return false;
      }
      if (hasLengthGt() != other.hasLengthGt()) return false;
      if (hasLengthGt()) {
        if (getLengthGt()
            != other.getLengthGt()) return false;
      }
      if (hasLengthLt() != other.hasLengthLt()) return false;
      if (hasLengthLt()) {
        if (getLengthLt()
            != other.getLengthLt()) return false;
      }
      if (hasLengthEq() != other.hasLengthEq()) return false;
      if (hasLengthEq()) {
        if (getLengthEq()
            != other.getLengthEq()) return false;
      }
      if (hasIsInEnum() != other.hasIsInEnum()) return false;
      if (hasIsInEnum()) {
        if (getIsInEnum()
            != other.getIsInEnum()) return false;
      }
      // Unknown fields take part, so messages with equal known fields but different extra wire
      // data are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not yet computed, so a hash that happens to be 0
     * is recomputed on every call. It starts from 41 and mixes in the descriptor hash. For each
     * present field it multiplies by 37 and adds the field number, then multiplies by 53 and adds
     * the value's hash. Unknown fields are mixed in last with factor 29.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasRegex()) {
        hash = (37 * hash) + REGEX_FIELD_NUMBER;
        hash = (53 * hash) + getRegex().hashCode();
      }
      if (hasIntGt()) {
        hash = (37 * hash) + INT_GT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getIntGt());
      }
      if (hasIntLt()) {
        hash = (37 * hash) + INT_LT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getIntLt());
      }
      if (hasMsgExists()) {
        hash = (37 * hash) + MSG_EXISTS_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getMsgExists());
      }
      if (hasHumanError()) {
        hash = (37 * hash) + HUMAN_ERROR_FIELD_NUMBER;
        hash = (53 * hash) + getHumanError().hashCode();
      }
      if (hasFloatGt()) {
        hash = (37 * hash) + FLOAT_GT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloatGt()));
      }
      if (hasFloatLt()) {
        hash = (37 * hash) + FLOAT_LT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloatLt()));
      }
      if (hasFloatEpsilon()) {
        hash = (37 * hash) + FLOAT_EPSILON_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloatEpsilon()));
      }
      if (hasFloatGte()) {
        hash = (37 * hash) + FLOAT_GTE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloatGte()));
      }
      if (hasFloatLte()) {
        hash = (37 * hash) + FLOAT_LTE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloatLte()));
      }
      if (hasStringNotEmpty()) {
        hash = (37 * hash) + STRING_NOT_EMPTY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getStringNotEmpty());
      }
      if (hasRepeatedCountMin()) {
        hash = (37 * hash) + REPEATED_COUNT_MIN_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getRepeatedCountMin());
      }
      if (hasRepeatedCountMax()) {
        hash = (37 * hash) + REPEATED_COUNT_MAX_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getRepeatedCountMax());
      }
      if (hasLengthGt()) {
        hash = (37 * hash) + LENGTH_GT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getLengthGt());
      }
      if (hasLengthLt()) {
        hash = (37 * hash) + LENGTH_LT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getLengthLt());
      }
      if (hasLengthEq()) {
        hash = (37 * hash) + LENGTH_EQ_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getLengthEq());
      }
      if (hasIsInEnum()) {
        hash = (37 * hash) + IS_IN_ENUM_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsInEnum());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom variant delegates to PARSER, which runs the stream constructor. The
     * overloads that take a registry pass it through, and it must not be null because of the check
     * there.
     */
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, which reports stream failures as
     * IOException instead of wrapping them in InvalidProtocolBufferException.
     */
    public static mix.data.validation.Validator.FieldValidator parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and parses exactly that many bytes, so several messages can
     * follow one another in one stream; at end of stream it returns null.
     */
    public static mix.data.validation.Validator.FieldValidator parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static mix.data.validation.Validator.FieldValidator parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static mix.data.validation.Validator.FieldValidator parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the default instance, which toBuilder turns into an empty Builder without
     * merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges prototype, copying only its present fields and its unknown fields.
     */
    public static Builder newBuilder(mix.data.validation.Validator.FieldValidator prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips mergeFrom; any other message is copied
     * field by field into a new builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, which its onChanged calls then notify.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart holding its own copies of every field and presence bit. build and
     * buildPartial snapshot it into a new FieldValidator, so the builder can keep changing and be
     * reused afterwards.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        mix.data.validation.Validator.FieldValidatorOrBuilder {
      public com.google.protobuf.MessageLite build_2() {
        return build();
      }

      public com.google.protobuf.MessageLite buildPartial_2() {
        return buildPartial();
      }

      public com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return mix.data.validation.Validator.internal_static_validator_FieldValidator_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return mix.data.validation.Validator.internal_static_validator_FieldValidator_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                mix.data.validation.Validator.FieldValidator.class, mix.data.validation.Validator.FieldValidator.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Constructor for a builder nested under a parent builder.
       */
      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // This message has no nested message fields, so there are no field builders to create.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets every field to its default and clears its bit, after super.clear() resets the base
       * builder's state, including unknown fields. A cleared builder therefore builds a message
       * equal to the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        regex_ = "";
        // Each value reset is paired with clearing its bit; if the two fell out of step, a cleared
        // field would still be written and reported.
        bitField0_ = (bitField0_ & ~0x00000001);
        intGt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        intLt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        msgExists_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        humanError_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        floatGt_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        floatLt_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        floatEpsilon_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        floatGte_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000100);
        floatLte_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000200);
        stringNotEmpty_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        repeatedCountMin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        repeatedCountMax_ = 0L;
        bitField0_ = (bitField0_ & ~0x00001000);
        lengthGt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00002000);
        lengthLt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00004000);
        lengthEq_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        isInEnum_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return mix.data.validation.Validator.internal_static_validator_FieldValidator_descriptor;
      }

      @Override
      public mix.data.validation.Validator.FieldValidator getDefaultInstanceForType() {
        return mix.data.validation.Validator.FieldValidator.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so the exception branch is never taken and build
       * returns the same result as buildPartial.
       */
      @Override
      public mix.data.validation.Validator.FieldValidator build() {
        mix.data.validation.Validator.FieldValidator result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies present scalar fields and their bits into a new message. Absent scalars are skipped
       * and keep the message's 0 or false defaults. Both strings are copied whether present or
       * not, because the builder-taking constructor leaves them null while the builder always
       * holds at least empty text.
       */
      @Override
      public mix.data.validation.Validator.FieldValidator buildPartial() {
        mix.data.validation.Validator.FieldValidator result = new mix.data.validation.Validator.FieldValidator(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even without its bit; otherwise the result's field would stay null and getRegex
        // would fail when it casts and decodes it.
        result.regex_ = regex_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.intGt_ = intGt_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.intLt_ = intLt_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.msgExists_ = msgExists_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        // Copied unconditionally, for the same reason as regex_.
        result.humanError_ = humanError_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.floatGt_ = floatGt_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.floatLt_ = floatLt_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.floatEpsilon_ = floatEpsilon_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.floatGte_ = floatGte_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.floatLte_ = floatLte_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.stringNotEmpty_ = stringNotEmpty_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.repeatedCountMin_ = repeatedCountMin_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.repeatedCountMax_ = repeatedCountMax_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.lengthGt_ = lengthGt_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.lengthLt_ = lengthLt_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.lengthEq_ = lengthEq_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.isInEnum_ = isInEnum_;
          to_bitField0_ |= 0x00010000;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides delegate unchanged to the base class and return Builder, so reflective
       * setters chain without casts.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Another FieldValidator takes the typed path below; any other message type goes through the
       * base class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof mix.data.validation.Validator.FieldValidator) {
          return mergeFrom((mix.data.validation.Validator.FieldValidator)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields present in other, keeps this builder's values for the rest, and
       * merges in other's unknown fields. Strings are taken in whatever form other holds, String
       * or ByteString, without decoding. Scalars go through the setters, which set the bits.
       * Merging the default instance returns at once, since it has nothing present.
       */
      public Builder mergeFrom(mix.data.validation.Validator.FieldValidator other) {
        if (other == mix.data.validation.Validator.FieldValidator.getDefaultInstance()) return this;
        if (other.hasRegex()) {
          bitField0_ |= 0x00000001;
          regex_ = other.regex_;
          onChanged();
        }
        if (other.hasIntGt()) {
          setIntGt(other.getIntGt());
        }
        if (other.hasIntLt()) {
          setIntLt(other.getIntLt());
        }
        if (other.hasMsgExists()) {
          setMsgExists(other.getMsgExists());
        }
        if (other.hasHumanError()) {
          bitField0_ |= 0x00000010;
          humanError_ = other.humanError_;
          onChanged();
        }
        if (other.hasFloatGt()) {
          setFloatGt(other.getFloatGt());
        }
        if (other.hasFloatLt()) {
          setFloatLt(other.getFloatLt());
        }
        if (other.hasFloatEpsilon()) {
          setFloatEpsilon(other.getFloatEpsilon());
        }
        if (other.hasFloatGte()) {
          setFloatGte(other.getFloatGte());
        }
        if (other.hasFloatLte()) {
          setFloatLte(other.getFloatLte());
        }
        if (other.hasStringNotEmpty()) {
          setStringNotEmpty(other.getStringNotEmpty());
        }
        if (other.hasRepeatedCountMin()) {
          setRepeatedCountMin(other.getRepeatedCountMin());
        }
        if (other.hasRepeatedCountMax()) {
          setRepeatedCountMax(other.getRepeatedCountMax());
        }
        if (other.hasLengthGt()) {
          setLengthGt(other.getLengthGt());
        }
        if (other.hasLengthLt()) {
          setLengthLt(other.getLengthLt());
        }
        if (other.hasLengthEq()) {
          setLengthEq(other.getLengthEq());
        }
        if (other.hasIsInEnum()) {
          setIsInEnum(other.getIsInEnum());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The message has no required fields, so a builder is always complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a message read from the stream. If parsing fails, the finally block merges the
       * partial message attached to the exception before the IOException is rethrown, so fields
       * read before the error stay in this builder.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        mix.data.validation.Validator.FieldValidator parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (mix.data.validation.Validator.FieldValidator) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as empty text. Like the message's field, it may hold a String or a ByteString,
       * depending on which setter last ran or which form was merged in.
       */
      private Object regex_ = "";

      @Override
      public boolean hasRegex () {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * Same decode-and-cache rule as the message's getRegex; a ByteString is replaced by text
       * only when its bytes are valid UTF-8.
       */
      @Override
      public String getRegex() {
        Object ref = regex_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            regex_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getRegexBytes() {
        Object ref = regex_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          regex_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException. Empty text is accepted and still marks the field
       * present, so it is serialized.
       */
      public Builder setRegex(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        regex_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears the bit and restores the default instance's empty regex, so the next buildPartial
       * copies empty text rather than stale text.
       */
      public Builder clearRegex() {
        bitField0_ = (bitField0_ & ~0x00000001);
        regex_ = getDefaultInstance().getRegex();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes as given without checking UTF-8; getRegex decodes them later and caches
       * the text only if they are valid.
       */
      public Builder setRegexBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        regex_ = value;
        onChanged();
        return this;
      }

      private long intGt_ ;

      @Override
      public boolean hasIntGt () {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public long getIntGt() {
        return intGt_;
      }

      /**
       * Accepts any long, including negatives. Setting 0 differs from clearIntGt because it marks
       * the field present.
       */
      public Builder setIntGt(long value) {
        bitField0_ |= 0x00000002;
        intGt_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to 0 and clears presence, so the value is neither written nor reported by hasIntGt.
       */
      public Builder clearIntGt() {
        bitField0_ = (bitField0_ & ~0x00000002);
        intGt_ = 0L;
        onChanged();
        return this;
      }

      private long intLt_ ;

      @Override
      public boolean hasIntLt () {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @Override
      public long getIntLt() {
        return intLt_;
      }

      public Builder setIntLt(long value) {
        bitField0_ |= 0x00000004;
        intLt_ = value;
        onChanged();
        return this;
      }

      public Builder clearIntLt() {
        bitField0_ = (bitField0_ & ~0x00000004);
        intLt_ = 0L;
        onChanged();
        return this;
      }

      private boolean msgExists_ ;

      @Override
      public boolean hasMsgExists () {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @Override
      public boolean getMsgExists() {
        return msgExists_;
      }

      public Builder setMsgExists(boolean value) {
        bitField0_ |= 0x00000008;
        msgExists_ = value;
        onChanged();
        return this;
      }

      public Builder clearMsgExists() {
        bitField0_ = (bitField0_ & ~0x00000008);
        msgExists_ = false;
        onChanged();
        return this;
      }

      /**
       * Same dual String or ByteString storage as regex_.
       */
      private Object humanError_ = "";

      @Override
      public boolean hasHumanError () {
        return ((bitField0_ & 0x00000010) != 0);
      }

      @Override
      public String getHumanError() {
        Object ref = humanError_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            humanError_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getHumanErrorBytes() {
        Object ref = humanError_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          humanError_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null is rejected; any other value, even empty text, marks human_error present.
       */
      public Builder setHumanError(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        humanError_ = value;
        onChanged();
        return this;
      }

      /**
       * Restores the empty default text and clears presence, as clearRegex does.
       */
      public Builder clearHumanError() {
        bitField0_ = (bitField0_ & ~0x00000010);
        humanError_ = getDefaultInstance().getHumanError();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes unchecked, as setRegexBytes does.
       */
      public Builder setHumanErrorBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        humanError_ = value;
        onChanged();
        return this;
      }

      private double floatGt_ ;

      @Override
      public boolean hasFloatGt () {
        return ((bitField0_ & 0x00000020) != 0);
      }

      @Override
      public double getFloatGt() {
        return floatGt_;
      }

      /**
       * Any double is stored as given, including NaN and infinities; no ordering against float_lt,
       * float_gte or float_lte is checked.
       */
      public Builder setFloatGt(double value) {
        bitField0_ |= 0x00000020;
        floatGt_ = value;
        onChanged();
        return this;
      }

      public Builder clearFloatGt() {
        bitField0_ = (bitField0_ & ~0x00000020);
        floatGt_ = 0D;
        onChanged();
        return this;
      }

      private double floatLt_ ;

      @Override
      public boolean hasFloatLt () {
        return ((bitField0_ & 0x00000040) != 0);
      }

      @Override
      public double getFloatLt() {
        return floatLt_;
      }

      public Builder setFloatLt(double value) {
        bitField0_ |= 0x00000040;
        floatLt_ = value;
        onChanged();
        return this;
      }

      public Builder clearFloatLt() {
        bitField0_ = (bitField0_ & ~0x00000040);
        floatLt_ = 0D;
        onChanged();
        return this;
      }

      private double floatEpsilon_ ;

      @Override
      public boolean hasFloatEpsilon () {
        return ((bitField0_ & 0x00000080) != 0);
      }

      @Override
      public double getFloatEpsilon() {
        return floatEpsilon_;
      }

      /**
       * The value is stored as given; the setter does not reject negative values.
       */
      public Builder setFloatEpsilon(double value) {
        bitField0_ |= 0x00000080;
        floatEpsilon_ = value;
        onChanged();
        return this;
      }

      public Builder clearFloatEpsilon() {
        bitField0_ = (bitField0_ & ~0x00000080);
        floatEpsilon_ = 0D;
        onChanged();
        return this;
      }

      private double floatGte_ ;

      @Override
      public boolean hasFloatGte () {
        return ((bitField0_ & 0x00000100) != 0);
      }

      @Override
      public double getFloatGte() {
        return floatGte_;
      }

      public Builder setFloatGte(double value) {
        bitField0_ |= 0x00000100;
        floatGte_ = value;
        onChanged();
        return this;
      }

      public Builder clearFloatGte() {
        bitField0_ = (bitField0_ & ~0x00000100);
        floatGte_ = 0D;
        onChanged();
        return this;
      }

      private double floatLte_ ;

      @Override
      public boolean hasFloatLte () {
        return ((bitField0_ & 0x00000200) != 0);
      }

      @Override
      public double getFloatLte() {
        return floatLte_;
      }

      public Builder setFloatLte(double value) {
        bitField0_ |= 0x00000200;
        floatLte_ = value;
        onChanged();
        return this;
      }

      public Builder clearFloatLte() {
        bitField0_ = (bitField0_ & ~0x00000200);
        floatLte_ = 0D;
        onChanged();
        return this;
      }

      private boolean stringNotEmpty_ ;

      @Override
      public boolean hasStringNotEmpty () {
        return ((bitField0_ & 0x00000400) != 0);
      }

      @Override
      public boolean getStringNotEmpty() {
        return stringNotEmpty_;
      }

      /**
       * Presence does not depend on the flag's value: setStringNotEmpty(false) still sets the bit,
       * so false is serialized.
       */
      public Builder setStringNotEmpty(boolean value) {
        bitField0_ |= 0x00000400;
        stringNotEmpty_ = value;
        onChanged();
        return this;
      }

      public Builder clearStringNotEmpty() {
        bitField0_ = (bitField0_ & ~0x00000400);
        stringNotEmpty_ = false;
        onChanged();
        return this;
      }

      private long repeatedCountMin_ ;

      @Override
      public boolean hasRepeatedCountMin () {
        return ((bitField0_ & 0x00000800) != 0);
      }

      @Override
      public long getRepeatedCountMin() {
        return repeatedCountMin_;
      }

      /**
       * Stored as given; no comparison with repeated_count_max is made here.
       */
      public Builder setRepeatedCountMin(long value) {
        bitField0_ |= 0x00000800;
        repeatedCountMin_ = value;
        onChanged();
        return this;
      }

      public Builder clearRepeatedCountMin() {
        bitField0_ = (bitField0_ & ~0x00000800);
        repeatedCountMin_ = 0L;
        onChanged();
        return this;
      }

      private long repeatedCountMax_ ;

      @Override
      public boolean hasRepeatedCountMax () {
        return ((bitField0_ & 0x00001000) != 0);
      }

      @Override
      public long getRepeatedCountMax() {
        return repeatedCountMax_;
      }

      public Builder setRepeatedCountMax(long value) {
        bitField0_ |= 0x00001000;
        repeatedCountMax_ = value;
        onChanged();
        return this;
      }

      public Builder clearRepeatedCountMax() {
        bitField0_ = (bitField0_ & ~0x00001000);
        repeatedCountMax_ = 0L;
        onChanged();
        return this;
      }

      private long lengthGt_ ;

      @Override
      public boolean hasLengthGt () {
        return ((bitField0_ & 0x00002000) != 0);
      }

      @Override
      public long getLengthGt() {
        return lengthGt_;
      }

      public Builder setLengthGt(long value) {
        bitField0_ |= 0x00002000;
        lengthGt_ = value;
        onChanged();
        return this;
      }

      public Builder clearLengthGt() {
        bitField0_ = (bitField0_ & ~0x00002000);
        lengthGt_ = 0L;
        onChanged();
        return this;
      }

      private long lengthLt_ ;

      @Override
      public boolean hasLengthLt () {
        return ((bitField0_ & 0x00004000) != 0);
      }

      @Override
      public long getLengthLt() {
        return lengthLt_;
      }

      public Builder setLengthLt(long value) {
        bitField0_ |= 0x00004000;
        lengthLt_ = value;
        onChanged();
        return this;
      }

      public Builder clearLengthLt() {
        bitField0_ = (bitField0_ & ~0x00004000);
        lengthLt_ = 0L;
        onChanged();
        return this;
      }

      private long lengthEq_ ;

      @Override
      public boolean hasLengthEq () {
        return ((bitField0_ & 0x00008000) != 0);
      }

      @Override
      public long getLengthEq() {
        return lengthEq_;
      }

      /**
       * Stored independently of length_gt and length_lt.
       */
      public Builder setLengthEq(long value) {
        bitField0_ |= 0x00008000;
        lengthEq_ = value;
        onChanged();
        return this;
      }

      public Builder clearLengthEq() {
        bitField0_ = (bitField0_ & ~0x00008000);
        lengthEq_ = 0L;
        onChanged();
        return this;
      }

      private boolean isInEnum_ ;

      @Override
      public boolean hasIsInEnum () {
        return ((bitField0_ & 0x00010000) != 0);
      }

      @Override
      public boolean getIsInEnum() {
        return isInEnum_;
      }

      /**
       * Sets presence bit 0x10000, the highest in use, together with the flag.
       */
      public Builder setIsInEnum(boolean value) {
        bitField0_ |= 0x00010000;
        isInEnum_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsInEnum() {
        bitField0_ = (bitField0_ & ~0x00010000);
        isInEnum_ = false;
        onChanged();
        return this;
      }
      /**
       * Delegates to the base class and returns Builder for chaining.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared parser whose parsePartialFrom runs the stream constructor. It returns whatever was
     * read without an initialization check, which the parseFrom helpers apply afterwards.
     */
    @Deprecated
    public static final com.google.protobuf.Parser<FieldValidator>
        PARSER = new com.google.protobuf.AbstractParser<FieldValidator>() {
      @Override
      public FieldValidator parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FieldValidator(input, extensionRegistry);
      }
    };

    /**
     * Returns the same object as PARSER, whose direct use is marked deprecated.
     */
    public static com.google.protobuf.Parser<FieldValidator> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<FieldValidator> getParserForType() {
      return PARSER;
    }

    public static mix.data.validation.Validator.FieldValidator getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public mix.data.validation.Validator.FieldValidator getDefaultInstanceForType() {
        return mix.data.validation.Validator.FieldValidator.DEFAULT_INSTANCE;
      }

    }

  /**
   * Both are set once by the static block: the message descriptor, and the reflection table built
   * from it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_validator_FieldValidator_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_validator_FieldValidator_fieldAccessorTable;

  /**
   * File descriptor built in the static block; the message and extension descriptors are both
   * taken from it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string literals. internalBuildGeneratedFileFrom
    // turns it back into bytes and links it against the descriptor.proto file descriptor, which
    // provides FieldOptions.
    java.lang.String[] descriptorData = {
      "\n\032validation/validator.proto\022\tvalidator\032 g" +
      "oogle/protobuf/descriptor.proto\"\350\002\n\016Fiel" +
      "dValidator\022\r\n\005regex\030\001 \001(\t\022\016\n\006int_gt\030\002 \001" +
      "(\003\022\016\n\006int_lt\030\003 \001(\003\022\022\n\nmsg_exists\030\004 \001(\010\022\023" +
      "\n\013human_error\030\005 \001(\t\022\020\n\010float_gt\030\006 \001(\001\022\020" +
      "\n\010float_lt\030\007 \001(\001\022\025\n\rfloat_epsilon\030\010 \001(\001\022" +
      "\021\n\tfloat_gte\030\t \001(\001\022\021\n\tfloat_lte\030\n \001(\001\022\030" +
      "\n\020string_not_empty\030\013 \001(\010\022\032\n\022repeated_cou" +
      "nt_min\030\014 \001(\003\022\032\n\022repeated_count_max\030\r \001(\003" +
      "\022\021\n\tlength_gt\030\016 \001(\003\022\021\n\tlength_lt\030\017 \001(\003\022\021" +
      "\n\tlength_eq\030\020 \001(\003\022\022\n\nis_in_enum\030\021 \001(\010:I\n\005" +
      "field\022\035.google.protobuf.FieldOptions\030\374\373\003" +
      " \001(\0132\031.validator.FieldValidatorB-\n\023mix.da" +
      "ta.validationZ\021pbmsgs/validation\272\002\002PB"
    };
    // Must run first, because every following step reads from descriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        });
    // Index 0 picks the first message type of the file descriptor.
    internal_static_validator_FieldValidator_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in field-number order, from which the table derives accessor method names
    // such as getRegex and setRegex. Their order must match the descriptor's fields.
    internal_static_validator_FieldValidator_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_validator_FieldValidator_descriptor,
        new String[] { "Regex", "IntGt", "IntLt", "MsgExists", "HumanError", "FloatGt", "FloatLt", "FloatEpsilon", "FloatGte", "FloatLte", "StringNotEmpty", "RepeatedCountMin", "RepeatedCountMax", "LengthGt", "LengthLt", "LengthEq", "IsInEnum", });
    // Binds the extension created among the class's first static fields to the file's first
    // extension; until this runs, field has no descriptor.
    field.internalInit(descriptor.getExtensions().get(0));
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }
}
