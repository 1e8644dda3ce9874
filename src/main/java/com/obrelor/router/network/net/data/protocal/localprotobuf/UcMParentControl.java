package com.obrelor.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMParentControl {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_parent_control_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_common_ack_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_parent_control_get_param_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_get_param_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_parent_control_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_info_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_parent_control_list_limit_type_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_list_limit_type_info_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_parent_control_rule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_rule_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_parent_control_set_param_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_set_param_fieldAccessorTable;

    private UcMParentControl() {
    }

    public interface parent_control_common_ackOrBuilder extends MessageOrBuilder {
        int getErrCode();

        parent_control_list_limit_type_info getListLimitTypeInfo();

        parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder();

        parent_control_info getPcInfo();

        parent_control_infoOrBuilder getPcInfoOrBuilder();

        boolean hasErrCode();

        boolean hasListLimitTypeInfo();

        boolean hasPcInfo();
    }

    public interface parent_control_get_paramOrBuilder extends MessageOrBuilder {
        String getMac();

        ByteString getMacBytes();

        parent_control_get_param_opt getOpt();

        boolean hasMac();

        boolean hasOpt();
    }

    public interface parent_control_infoOrBuilder extends MessageOrBuilder {
        parent_control_rule getRule(int i);

        int getRuleCount();

        List<parent_control_rule> getRuleList();

        parent_control_ruleOrBuilder getRuleOrBuilder(int i);

        List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList();
    }

    public interface parent_control_list_limit_type_infoOrBuilder extends MessageOrBuilder {
        int getListLimitType();

        boolean hasListLimitType();
    }

    public interface parent_control_ruleOrBuilder extends MessageOrBuilder {
        String getDays();

        ByteString getDaysBytes();

        String getDevName();

        ByteString getDevNameBytes();

        String getMac();

        ByteString getMacBytes();

        int getPcFlag();

        int getRestricted();

        String getTimeDesc();

        ByteString getTimeDescBytes();

        int getUrlLimitType();

        String getUrls();

        ByteString getUrlsBytes();

        boolean hasDays();

        boolean hasDevName();

        boolean hasMac();

        boolean hasPcFlag();

        boolean hasRestricted();

        boolean hasTimeDesc();

        boolean hasUrlLimitType();

        boolean hasUrls();
    }

    public interface parent_control_set_paramOrBuilder extends MessageOrBuilder {
        parent_control_set_param_opt getOpt();

        parent_control_rule getRule();

        parent_control_ruleOrBuilder getRuleOrBuilder();

        boolean hasOpt();

        boolean hasRule();
    }

    public enum parent_control_get_param_opt implements ProtocolMessageEnum {
        PARENT_CONTROL_OPT_GET_ALL(0, 0),
        PARENT_CONTROL_OPT_GET_SPEC(1, 1);
        
        public static final int PARENT_CONTROL_OPT_GET_ALL_VALUE = 0;
        public static final int PARENT_CONTROL_OPT_GET_SPEC_VALUE = 1;
        private static Internal.EnumLiteMap<parent_control_get_param_opt> internalValueMap = new Internal.EnumLiteMap<parent_control_get_param_opt>() {
            @Override
            public parent_control_get_param_opt findValueByNumber(int value) {
                return parent_control_get_param_opt.valueOf(value);
            }
        };
        private static final parent_control_get_param_opt[] VALUES = values();
        private final int index;
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        public static parent_control_get_param_opt valueOf(int value) {
            switch (value) {
                case 0:
                    return PARENT_CONTROL_OPT_GET_ALL;
                case 1:
                    return PARENT_CONTROL_OPT_GET_SPEC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<parent_control_get_param_opt> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UcMParentControl.getDescriptor().getEnumTypes().get(0);
        }

        public static parent_control_get_param_opt valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private parent_control_get_param_opt(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum parent_control_set_param_opt implements ProtocolMessageEnum {
        PARENT_CONTROL_OPT_SET_UPDATE(0, 0),
        PARENT_CONTROL_OPT_SET_DELETE(1, 1);
        
        public static final int PARENT_CONTROL_OPT_SET_DELETE_VALUE = 1;
        public static final int PARENT_CONTROL_OPT_SET_UPDATE_VALUE = 0;
        private static Internal.EnumLiteMap<parent_control_set_param_opt> internalValueMap = new Internal.EnumLiteMap<parent_control_set_param_opt>() {
            @Override
            public parent_control_set_param_opt findValueByNumber(int value) {
                return parent_control_set_param_opt.valueOf(value);
            }
        };
        private static final parent_control_set_param_opt[] VALUES = values();
        private final int index;
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        public static parent_control_set_param_opt valueOf(int value) {
            switch (value) {
                case 0:
                    return PARENT_CONTROL_OPT_SET_UPDATE;
                case 1:
                    return PARENT_CONTROL_OPT_SET_DELETE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<parent_control_set_param_opt> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UcMParentControl.getDescriptor().getEnumTypes().get(1);
        }

        public static parent_control_set_param_opt valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private parent_control_set_param_opt(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    static {
        // Serialized file descriptor of uc_m_parent_control.proto
        String[] descriptorData = {"\n\u0019uc_m_parent_control.proto\"\u00a0\u0001\n\u0013parent_control_rule\u0012\u000f\n\u0007pc_flag\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mac\u0018\u0002 \u0002(\t\u0012\f\n\u0004days\u0018\u0003 \u0002(\t\u0012\u0011\n\ttime_desc\u0018\u0004 \u0002(\t\u0012\u0012\n\nrestricted\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004urls\u0018\u0006 \u0002(\t\u0012\u0016\n\u000eurl_limit_type\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bdev_name\u0018\b \u0001(\t\"9\n\u0013parent_control_info\u0012\"\n\u0004rule\u0018\u0001 \u0003(\u000b2\u0014.parent_control_rule\"S\n\u0018parent_control_get_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_get_param_opt\u0012\u000b\n\u0003mac\u0018\u0002 \u0001(\t\"j\n\u0018parent_control_set_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_set_param_opt\u0012\"\n\u0004rule\u0018\u0002 \u0002(\u000b2\u0014.parent_control_rule\">\n#parent_control_list_limit_type_info\u0012\u0017\n\u000flist_limit_type\u0018\u0001 \u0002(\u0005\"\u0098\u0001\n\u0019parent_control_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012%\n\u0007pc_info\u0018\u0002 \u0001(\u000b2\u0014.parent_control_info\u0012B\n\u0014list_limit_type_info\u0018\u0003 \u0001(\u000b2$.parent_control_list_limit_type_info*_\n\u001cparent_control_get_param_opt\u0012\u001e\n\u001aPARENT_CONTROL_OPT_GET_ALL\u0010\u0000\u0012\u001f\n\u001bPARENT_CONTROL_OPT_GET_SPEC\u0010\u0001*d\n\u001cparent_control_set_param_opt\u0012!\n\u001dPARENT_CONTROL_OPT_SET_UPDATE\u0010\u0000\u0012!\n\u001dPARENT_CONTROL_OPT_SET_DELETE\u0010\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMParentControl.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_parent_control_rule_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] ruleFields = {"PcFlag", "Mac", "Days", "TimeDesc", "Restricted", "Urls", "UrlLimitType", "DevName"};
        internal_static_parent_control_rule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_rule_descriptor, ruleFields);
        internal_static_parent_control_info_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] infoFields = {"Rule"};
        internal_static_parent_control_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_info_descriptor, infoFields);
        internal_static_parent_control_get_param_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] getParamFields = {"Opt", "Mac"};
        internal_static_parent_control_get_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_get_param_descriptor, getParamFields);
        internal_static_parent_control_set_param_descriptor = getDescriptor().getMessageTypes().get(3);
        String[] setParamFields = {"Opt", "Rule"};
        internal_static_parent_control_set_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_set_param_descriptor, setParamFields);
        internal_static_parent_control_list_limit_type_info_descriptor = getDescriptor().getMessageTypes().get(4);
        String[] listLimitTypeInfoFields = {"ListLimitType"};
        internal_static_parent_control_list_limit_type_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_list_limit_type_info_descriptor, listLimitTypeInfoFields);
        internal_static_parent_control_common_ack_descriptor = getDescriptor().getMessageTypes().get(5);
        String[] commonAckFields = {"ErrCode", "PcInfo", "ListLimitTypeInfo"};
        internal_static_parent_control_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_common_ack_descriptor, commonAckFields);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class parent_control_rule extends GeneratedMessage implements parent_control_ruleOrBuilder {
        public static final int DAYS_FIELD_NUMBER = 3;
        public static final int DEV_NAME_FIELD_NUMBER = 8;
        public static final int MAC_FIELD_NUMBER = 2;
        public static final int PC_FLAG_FIELD_NUMBER = 1;
        public static final int RESTRICTED_FIELD_NUMBER = 5;
        public static final int TIME_DESC_FIELD_NUMBER = 4;
        public static final int URLS_FIELD_NUMBER = 6;
        public static final int URL_LIMIT_TYPE_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_rule> PARSER = new AbstractParser<parent_control_rule>() {
            public parent_control_rule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_rule(input, extensionRegistry);
            }
        };
        private static final parent_control_rule defaultInstance = new parent_control_rule(true);
        private int bitField0_;
        private Object devName_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private Object mac_;
        private Object days_;
        private Object timeDesc_;
        private int restricted_;
        private Object urls_;
        private int urlLimitType_;
        private int pcFlag_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_rule(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_rule(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_rule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_rule getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_rule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.pcFlag_ = input.readInt32();
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.mac_ = input.readBytes();
                            } else if (tag == 26) {
                                this.bitField0_ |= 4;
                                this.days_ = input.readBytes();
                            } else if (tag == 34) {
                                this.bitField0_ |= 8;
                                this.timeDesc_ = input.readBytes();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.restricted_ = input.readInt32();
                            } else if (tag == 50) {
                                this.bitField0_ |= 32;
                                this.urls_ = input.readBytes();
                            } else if (tag == 56) {
                                this.bitField0_ |= 64;
                                this.urlLimitType_ = input.readInt32();
                            } else if (tag == 66) {
                                this.bitField0_ |= 128;
                                this.devName_ = input.readBytes();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_rule_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_rule.class, Builder.class);
        }

        @Override
        public Parser<parent_control_rule> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasPcFlag() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getPcFlag() {
            return this.pcFlag_;
        }

        @Override
        public boolean hasMac() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getMac() {
            Object ref = this.mac_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.mac_ = s;
            }
            return s;
        }

        @Override
        public ByteString getMacBytes() {
            Object ref = this.mac_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mac_ = b;
            return b;
        }

        @Override
        public boolean hasDays() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getDays() {
            Object ref = this.days_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.days_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDaysBytes() {
            Object ref = this.days_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.days_ = b;
            return b;
        }

        @Override
        public boolean hasTimeDesc() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getTimeDesc() {
            Object ref = this.timeDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.timeDesc_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTimeDescBytes() {
            Object ref = this.timeDesc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.timeDesc_ = b;
            return b;
        }

        @Override
        public boolean hasRestricted() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getRestricted() {
            return this.restricted_;
        }

        @Override
        public boolean hasUrls() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getUrls() {
            Object ref = this.urls_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.urls_ = s;
            }
            return s;
        }

        @Override
        public ByteString getUrlsBytes() {
            Object ref = this.urls_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.urls_ = b;
            return b;
        }

        @Override
        public boolean hasUrlLimitType() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getUrlLimitType() {
            return this.urlLimitType_;
        }

        @Override
        public boolean hasDevName() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public String getDevName() {
            Object ref = this.devName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.devName_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDevNameBytes() {
            Object ref = this.devName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.devName_ = b;
            return b;
        }

        private void initFields() {
            this.pcFlag_ = 0;
            this.mac_ = "";
            this.days_ = "";
            this.timeDesc_ = "";
            this.restricted_ = 0;
            this.urls_ = "";
            this.urlLimitType_ = 0;
            this.devName_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasPcFlag()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMac()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasDays()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasTimeDesc()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRestricted()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasUrls()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.pcFlag_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getMacBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getDaysBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getTimeDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.restricted_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getUrlsBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.urlLimitType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getDevNameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.pcFlag_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getMacBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getDaysBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getTimeDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.restricted_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getUrlsBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.urlLimitType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, getDevNameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_rule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_rule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_rule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_rule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_rule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_rule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_rule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_rule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_rule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_rule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_rule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_ruleOrBuilder {
            private int bitField0_;
            private Object devName_ = "";
            private Object mac_ = "";
            private Object days_ = "";
            private Object timeDesc_ = "";
            private Object urls_ = "";
            private int pcFlag_;
            private int restricted_;
            private int urlLimitType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_rule_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_rule.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_rule.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.pcFlag_ = 0;
                this.bitField0_ &= -2;
                this.mac_ = "";
                this.bitField0_ &= -3;
                this.days_ = "";
                this.bitField0_ &= -5;
                this.timeDesc_ = "";
                this.bitField0_ &= -9;
                this.restricted_ = 0;
                this.bitField0_ &= -17;
                this.urls_ = "";
                this.bitField0_ &= -33;
                this.urlLimitType_ = 0;
                this.bitField0_ &= -65;
                this.devName_ = "";
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_rule_descriptor;
            }

            @Override
            public parent_control_rule getDefaultInstanceForType() {
                return parent_control_rule.getDefaultInstance();
            }

            @Override
            public parent_control_rule build() {
                parent_control_rule result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_rule buildPartial() {
                parent_control_rule result = new parent_control_rule((GeneratedMessage.Builder) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.pcFlag_ = this.pcFlag_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.mac_ = this.mac_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.days_ = this.days_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.timeDesc_ = this.timeDesc_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.restricted_ = this.restricted_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.urls_ = this.urls_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.urlLimitType_ = this.urlLimitType_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.devName_ = this.devName_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_rule) {
                    return mergeFrom((parent_control_rule) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_rule other) {
                if (other == parent_control_rule.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPcFlag()) {
                    setPcFlag(other.getPcFlag());
                }
                if (other.hasMac()) {
                    this.bitField0_ |= 2;
                    this.mac_ = other.mac_;
                    onChanged();
                }
                if (other.hasDays()) {
                    this.bitField0_ |= 4;
                    this.days_ = other.days_;
                    onChanged();
                }
                if (other.hasTimeDesc()) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = other.timeDesc_;
                    onChanged();
                }
                if (other.hasRestricted()) {
                    setRestricted(other.getRestricted());
                }
                if (other.hasUrls()) {
                    this.bitField0_ |= 32;
                    this.urls_ = other.urls_;
                    onChanged();
                }
                if (other.hasUrlLimitType()) {
                    setUrlLimitType(other.getUrlLimitType());
                }
                if (other.hasDevName()) {
                    this.bitField0_ |= 128;
                    this.devName_ = other.devName_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasPcFlag()) {
                    return false;
                }
                if (!hasMac()) {
                    return false;
                }
                if (!hasDays()) {
                    return false;
                }
                if (!hasTimeDesc()) {
                    return false;
                }
                if (!hasRestricted()) {
                    return false;
                }
                if (hasUrls()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_rule unfinished = null;
                parent_control_rule parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_rule.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_rule) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasPcFlag() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getPcFlag() {
                return this.pcFlag_;
            }

            public Builder setPcFlag(int value) {
                this.bitField0_ |= 1;
                this.pcFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearPcFlag() {
                this.bitField0_ &= -2;
                this.pcFlag_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMac() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getMac() {
                Object ref = this.mac_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.mac_ = s;
                }
                return s;
            }

            @Override
            public ByteString getMacBytes() {
                Object ref = this.mac_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mac_ = b;
                return b;
            }

            public Builder setMac(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMac() {
                this.bitField0_ &= -3;
                this.mac_ = parent_control_rule.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public Builder setMacBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasDays() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getDays() {
                Object ref = this.days_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.days_ = s;
                }
                return s;
            }

            @Override
            public ByteString getDaysBytes() {
                Object ref = this.days_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.days_ = b;
                return b;
            }

            public Builder setDays(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.days_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDays() {
                this.bitField0_ &= -5;
                this.days_ = parent_control_rule.getDefaultInstance().getDays();
                onChanged();
                return this;
            }

            public Builder setDaysBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.days_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasTimeDesc() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getTimeDesc() {
                Object ref = this.timeDesc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.timeDesc_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTimeDescBytes() {
                Object ref = this.timeDesc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.timeDesc_ = b;
                return b;
            }

            public Builder setTimeDesc(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTimeDesc() {
                this.bitField0_ &= -9;
                this.timeDesc_ = parent_control_rule.getDefaultInstance().getTimeDesc();
                onChanged();
                return this;
            }

            public Builder setTimeDescBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasRestricted() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getRestricted() {
                return this.restricted_;
            }

            public Builder setRestricted(int value) {
                this.bitField0_ |= 16;
                this.restricted_ = value;
                onChanged();
                return this;
            }

            public Builder clearRestricted() {
                this.bitField0_ &= -17;
                this.restricted_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUrls() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public String getUrls() {
                Object ref = this.urls_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.urls_ = s;
                }
                return s;
            }

            @Override
            public ByteString getUrlsBytes() {
                Object ref = this.urls_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.urls_ = b;
                return b;
            }

            public Builder setUrls(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.urls_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUrls() {
                this.bitField0_ &= -33;
                this.urls_ = parent_control_rule.getDefaultInstance().getUrls();
                onChanged();
                return this;
            }

            public Builder setUrlsBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.urls_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasUrlLimitType() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public int getUrlLimitType() {
                return this.urlLimitType_;
            }

            public Builder setUrlLimitType(int value) {
                this.bitField0_ |= 64;
                this.urlLimitType_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrlLimitType() {
                this.bitField0_ &= -65;
                this.urlLimitType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDevName() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public String getDevName() {
                Object ref = this.devName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.devName_ = s;
                }
                return s;
            }

            @Override
            public ByteString getDevNameBytes() {
                Object ref = this.devName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.devName_ = b;
                return b;
            }

            public Builder setDevName(String value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.devName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDevName() {
                this.bitField0_ &= -129;
                this.devName_ = parent_control_rule.getDefaultInstance().getDevName();
                onChanged();
                return this;
            }

            public Builder setDevNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.devName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static final class parent_control_info extends GeneratedMessage implements parent_control_infoOrBuilder {
        public static final int RULE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_info> PARSER = new AbstractParser<parent_control_info>() {
            public parent_control_info parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_info(input, extensionRegistry);
            }
        };
        private static final parent_control_info defaultInstance = new parent_control_info(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private List<parent_control_rule> rule_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_info(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_info getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_info(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.rule_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.rule_.add(input.readMessage(parent_control_rule.PARSER, extensionRegistry));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.rule_ = Collections.unmodifiableList(this.rule_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.rule_ = Collections.unmodifiableList(this.rule_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_info_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_info.class, Builder.class);
        }

        @Override
        public Parser<parent_control_info> getParserForType() {
            return PARSER;
        }

        @Override
        public List<parent_control_rule> getRuleList() {
            return this.rule_;
        }

        @Override
        public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
            return this.rule_;
        }

        @Override
        public int getRuleCount() {
            return this.rule_.size();
        }

        @Override
        public parent_control_rule getRule(int index) {
            return this.rule_.get(index);
        }

        @Override
        public parent_control_ruleOrBuilder getRuleOrBuilder(int index) {
            return this.rule_.get(index);
        }

        private void initFields() {
            this.rule_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getRuleCount(); i++) {
                if (!getRule(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.rule_.size(); i++) {
                output.writeMessage(1, this.rule_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.rule_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.rule_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_info parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_info parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_info parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_infoOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
            private List<parent_control_rule> rule_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_info_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_info.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_info.alwaysUseFieldBuilders) {
                    getRuleFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    this.rule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_info_descriptor;
            }

            @Override
            public parent_control_info getDefaultInstanceForType() {
                return parent_control_info.getDefaultInstance();
            }

            @Override
            public parent_control_info build() {
                parent_control_info result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_info buildPartial() {
                parent_control_info result = new parent_control_info(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        this.rule_ = Collections.unmodifiableList(this.rule_);
                        this.bitField0_ &= -2;
                    }
                    result.rule_ = this.rule_;
                } else {
                    result.rule_ = fieldBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_info) {
                    return mergeFrom((parent_control_info) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_info other) {
                if (other == parent_control_info.getDefaultInstance()) {
                    return this;
                }
                if (this.ruleBuilder_ == null) {
                    if (!other.rule_.isEmpty()) {
                        if (this.rule_.isEmpty()) {
                            this.rule_ = other.rule_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureRuleIsMutable();
                            this.rule_.addAll(other.rule_);
                        }
                        onChanged();
                    }
                } else if (!other.rule_.isEmpty()) {
                    if (this.ruleBuilder_.isEmpty()) {
                        this.ruleBuilder_.dispose();
                        this.ruleBuilder_ = null;
                        this.rule_ = other.rule_;
                        this.bitField0_ &= -2;
                        this.ruleBuilder_ = parent_control_info.alwaysUseFieldBuilders ? getRuleFieldBuilder() : null;
                    } else {
                        this.ruleBuilder_.addAllMessages(other.rule_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getRuleCount(); i++) {
                    if (!getRule(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_info unfinished = null;
                parent_control_info parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_info.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_info) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            private void ensureRuleIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.rule_ = new ArrayList<>(this.rule_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<parent_control_rule> getRuleList() {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.rule_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getRuleCount() {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    return this.rule_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public parent_control_rule getRule(int index) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    return this.rule_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            public Builder setRule(int index, parent_control_rule value) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        ensureRuleIsMutable();
                        this.rule_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setRule(int index, parent_control_rule.Builder builderForValue) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    ensureRuleIsMutable();
                    this.rule_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addRule(parent_control_rule value) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        ensureRuleIsMutable();
                        this.rule_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addRule(int index, parent_control_rule value) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        ensureRuleIsMutable();
                        this.rule_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addRule(parent_control_rule.Builder builderForValue) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    ensureRuleIsMutable();
                    this.rule_.add(builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addRule(int index, parent_control_rule.Builder builderForValue) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    ensureRuleIsMutable();
                    this.rule_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllRule(Iterable<? extends parent_control_rule> values) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    ensureRuleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.rule_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearRule() {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    this.rule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public Builder removeRule(int index) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    ensureRuleIsMutable();
                    this.rule_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            public parent_control_rule.Builder getRuleBuilder(int index) {
                return getRuleFieldBuilder().getBuilder(index);
            }

            @Override
            public parent_control_ruleOrBuilder getRuleOrBuilder(int index) {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    return this.rule_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
                RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.rule_);
            }

            public parent_control_rule.Builder addRuleBuilder() {
                return getRuleFieldBuilder().addBuilder(parent_control_rule.getDefaultInstance());
            }

            public parent_control_rule.Builder addRuleBuilder(int index) {
                return getRuleFieldBuilder().addBuilder(index, parent_control_rule.getDefaultInstance());
            }

            public List<parent_control_rule.Builder> getRuleBuilderList() {
                return getRuleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
                if (this.ruleBuilder_ == null) {
                    this.ruleBuilder_ = new RepeatedFieldBuilder<>(this.rule_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.rule_ = null;
                }
                return this.ruleBuilder_;
            }
        }
    }

    public static final class parent_control_get_param extends GeneratedMessage implements parent_control_get_paramOrBuilder {
        public static final int MAC_FIELD_NUMBER = 2;
        public static final int OPT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_get_param> PARSER = new AbstractParser<parent_control_get_param>() {
            public parent_control_get_param parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_get_param(input, extensionRegistry);
            }
        };
        private static final parent_control_get_param defaultInstance = new parent_control_get_param(true);
        private int bitField0_;
        private Object mac_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private parent_control_get_param_opt opt_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_get_param(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_get_param(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_get_param getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_get_param getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_get_param(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int rawValue = input.readEnum();
                                parent_control_get_param_opt value = parent_control_get_param_opt.valueOf(rawValue);
                                if (value == null) {
                                    unknownFieldsBuilder.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.opt_ = value;
                                }
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.mac_ = input.readBytes();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_get_param_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_get_param.class, Builder.class);
        }

        @Override
        public Parser<parent_control_get_param> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public parent_control_get_param_opt getOpt() {
            return this.opt_;
        }

        @Override
        public boolean hasMac() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getMac() {
            Object ref = this.mac_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.mac_ = s;
            }
            return s;
        }

        @Override
        public ByteString getMacBytes() {
            Object ref = this.mac_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mac_ = b;
            return b;
        }

        private void initFields() {
            this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
            this.mac_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasOpt()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getMacBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeEnumSize(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getMacBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_get_param parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_get_param parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_get_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_get_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_get_param parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_get_param parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_get_param parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_get_param parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_get_param parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_get_param parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_get_param prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_get_paramOrBuilder {
            private int bitField0_;
            private Object mac_ = "";
            private parent_control_get_param_opt opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_get_param_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_get_param.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_get_param.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                this.bitField0_ &= -2;
                this.mac_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_get_param_descriptor;
            }

            @Override
            public parent_control_get_param getDefaultInstanceForType() {
                return parent_control_get_param.getDefaultInstance();
            }

            @Override
            public parent_control_get_param build() {
                parent_control_get_param result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_get_param buildPartial() {
                parent_control_get_param result = new parent_control_get_param((GeneratedMessage.Builder) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.opt_ = this.opt_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.mac_ = this.mac_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_get_param) {
                    return mergeFrom((parent_control_get_param) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_get_param other) {
                if (other == parent_control_get_param.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasMac()) {
                    this.bitField0_ |= 2;
                    this.mac_ = other.mac_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasOpt()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_get_param unfinished = null;
                parent_control_get_param parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_get_param.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_get_param) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public parent_control_get_param_opt getOpt() {
                return this.opt_;
            }

            public Builder setOpt(parent_control_get_param_opt value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.opt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMac() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getMac() {
                Object ref = this.mac_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.mac_ = s;
                }
                return s;
            }

            @Override
            public ByteString getMacBytes() {
                Object ref = this.mac_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mac_ = b;
                return b;
            }

            public Builder setMac(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMac() {
                this.bitField0_ &= -3;
                this.mac_ = parent_control_get_param.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public Builder setMacBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static final class parent_control_set_param extends GeneratedMessage implements parent_control_set_paramOrBuilder {
        public static final int OPT_FIELD_NUMBER = 1;
        public static final int RULE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_set_param> PARSER = new AbstractParser<parent_control_set_param>() {
            public parent_control_set_param parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_set_param(input, extensionRegistry);
            }
        };
        private static final parent_control_set_param defaultInstance = new parent_control_set_param(true);
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private parent_control_set_param_opt opt_;
        private parent_control_rule rule_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_set_param(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_set_param(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_set_param getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_set_param getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_set_param(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int rawValue = input.readEnum();
                                parent_control_set_param_opt value = parent_control_set_param_opt.valueOf(rawValue);
                                if (value == null) {
                                    unknownFieldsBuilder.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.opt_ = value;
                                }
                            } else if (tag != 18) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                parent_control_rule.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.rule_.toBuilder();
                                }
                                this.rule_ = input.readMessage(parent_control_rule.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.rule_);
                                    this.rule_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_set_param_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_set_param.class, Builder.class);
        }

        @Override
        public Parser<parent_control_set_param> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public parent_control_set_param_opt getOpt() {
            return this.opt_;
        }

        @Override
        public boolean hasRule() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public parent_control_rule getRule() {
            return this.rule_;
        }

        @Override
        public parent_control_ruleOrBuilder getRuleOrBuilder() {
            return this.rule_;
        }

        private void initFields() {
            this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
            this.rule_ = parent_control_rule.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasOpt()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRule()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (getRule().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.rule_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeEnumSize(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.rule_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_set_param parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_set_param parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_set_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_set_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_set_param parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_set_param parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_set_param parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_set_param parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_set_param parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_set_param parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_set_param prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_set_paramOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
            private parent_control_rule rule_ = parent_control_rule.getDefaultInstance();
            private parent_control_set_param_opt opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_set_param_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_set_param.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_set_param.alwaysUseFieldBuilders) {
                    getRuleFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                this.bitField0_ &= -2;
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    this.rule_ = parent_control_rule.getDefaultInstance();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_set_param_descriptor;
            }

            @Override
            public parent_control_set_param getDefaultInstanceForType() {
                return parent_control_set_param.getDefaultInstance();
            }

            @Override
            public parent_control_set_param build() {
                parent_control_set_param result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_set_param buildPartial() {
                parent_control_set_param result = new parent_control_set_param((GeneratedMessage.Builder) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.opt_ = this.opt_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    result.rule_ = this.rule_;
                } else {
                    result.rule_ = fieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_set_param) {
                    return mergeFrom((parent_control_set_param) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_set_param other) {
                if (other == parent_control_set_param.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasRule()) {
                    mergeRule(other.getRule());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasOpt()) {
                    return false;
                }
                if (!hasRule()) {
                    return false;
                }
                if (getRule().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_set_param unfinished = null;
                parent_control_set_param parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_set_param.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_set_param) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public parent_control_set_param_opt getOpt() {
                return this.opt_;
            }

            public Builder setOpt(parent_control_set_param_opt value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.opt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRule() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public parent_control_rule getRule() {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    return this.rule_;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setRule(parent_control_rule value) {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.rule_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setRule(parent_control_rule.Builder builderForValue) {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    this.rule_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeRule(parent_control_rule value) {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.rule_ == parent_control_rule.getDefaultInstance()) {
                        this.rule_ = value;
                    } else {
                        this.rule_ = parent_control_rule.newBuilder(this.rule_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearRule() {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder == null) {
                    this.rule_ = parent_control_rule.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public parent_control_rule.Builder getRuleBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getRuleFieldBuilder().getBuilder();
            }

            @Override
            public parent_control_ruleOrBuilder getRuleOrBuilder() {
                SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> fieldBuilder = this.ruleBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                return this.rule_;
            }

            private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
                if (this.ruleBuilder_ == null) {
                    this.ruleBuilder_ = new SingleFieldBuilder<>(getRule(), getParentForChildren(), isClean());
                    this.rule_ = null;
                }
                return this.ruleBuilder_;
            }
        }
    }

    public static final class parent_control_list_limit_type_info extends GeneratedMessage implements parent_control_list_limit_type_infoOrBuilder {
        public static final int LIST_LIMIT_TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_list_limit_type_info> PARSER = new AbstractParser<parent_control_list_limit_type_info>() {
            public parent_control_list_limit_type_info parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_list_limit_type_info(input, extensionRegistry);
            }
        };
        private static final parent_control_list_limit_type_info defaultInstance = new parent_control_list_limit_type_info(true);
        private int bitField0_;
        private int listLimitType_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_list_limit_type_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_list_limit_type_info(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_list_limit_type_info getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_list_limit_type_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_list_limit_type_info(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 1;
                                this.listLimitType_ = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class, Builder.class);
        }

        @Override
        public Parser<parent_control_list_limit_type_info> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasListLimitType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getListLimitType() {
            return this.listLimitType_;
        }

        private void initFields() {
            this.listLimitType_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasListLimitType()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.listLimitType_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.listLimitType_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_list_limit_type_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_list_limit_type_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_list_limit_type_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_list_limit_type_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_list_limit_type_info parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_list_limit_type_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_list_limit_type_info parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_list_limit_type_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_list_limit_type_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_list_limit_type_infoOrBuilder {
            private int bitField0_;
            private int listLimitType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_list_limit_type_info.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.listLimitType_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
            }

            @Override
            public parent_control_list_limit_type_info getDefaultInstanceForType() {
                return parent_control_list_limit_type_info.getDefaultInstance();
            }

            @Override
            public parent_control_list_limit_type_info build() {
                parent_control_list_limit_type_info result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_list_limit_type_info buildPartial() {
                int to_bitField0_;
                parent_control_list_limit_type_info result = new parent_control_list_limit_type_info((GeneratedMessage.Builder) this);
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                } else {
                    to_bitField0_ = 0;
                }
                result.listLimitType_ = this.listLimitType_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_list_limit_type_info) {
                    return mergeFrom((parent_control_list_limit_type_info) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_list_limit_type_info other) {
                if (other == parent_control_list_limit_type_info.getDefaultInstance()) {
                    return this;
                }
                if (other.hasListLimitType()) {
                    setListLimitType(other.getListLimitType());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasListLimitType()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_list_limit_type_info unfinished = null;
                parent_control_list_limit_type_info parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_list_limit_type_info.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_list_limit_type_info) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasListLimitType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getListLimitType() {
                return this.listLimitType_;
            }

            public Builder setListLimitType(int value) {
                this.bitField0_ |= 1;
                this.listLimitType_ = value;
                onChanged();
                return this;
            }

            public Builder clearListLimitType() {
                this.bitField0_ &= -2;
                this.listLimitType_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class parent_control_common_ack extends GeneratedMessage implements parent_control_common_ackOrBuilder {
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static final int LIST_LIMIT_TYPE_INFO_FIELD_NUMBER = 3;
        public static final int PC_INFO_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_common_ack> PARSER = new AbstractParser<parent_control_common_ack>() {
            public parent_control_common_ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new parent_control_common_ack(input, extensionRegistry);
            }
        };
        private static final parent_control_common_ack defaultInstance = new parent_control_common_ack(true);
        private int bitField0_;
        private int errCode_;
        private parent_control_list_limit_type_info listLimitTypeInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private parent_control_info pcInfo_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_common_ack(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static parent_control_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public parent_control_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private parent_control_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.errCode_ = input.readInt32();
                            } else if (tag == 18) {
                                parent_control_info.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.pcInfo_.toBuilder();
                                }
                                this.pcInfo_ = input.readMessage(parent_control_info.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.pcInfo_);
                                    this.pcInfo_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag != 26) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                parent_control_list_limit_type_info.Builder subBuilder = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.listLimitTypeInfo_.toBuilder();
                                }
                                this.listLimitTypeInfo_ = input.readMessage(parent_control_list_limit_type_info.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.listLimitTypeInfo_);
                                    this.listLimitTypeInfo_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_common_ack.class, Builder.class);
        }

        @Override
        public Parser<parent_control_common_ack> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getErrCode() {
            return this.errCode_;
        }

        @Override
        public boolean hasPcInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public parent_control_info getPcInfo() {
            return this.pcInfo_;
        }

        @Override
        public parent_control_infoOrBuilder getPcInfoOrBuilder() {
            return this.pcInfo_;
        }

        @Override
        public boolean hasListLimitTypeInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public parent_control_list_limit_type_info getListLimitTypeInfo() {
            return this.listLimitTypeInfo_;
        }

        @Override
        public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
            return this.listLimitTypeInfo_;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.pcInfo_ = parent_control_info.getDefaultInstance();
            this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasPcInfo() && !getPcInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasListLimitTypeInfo() || getListLimitTypeInfo().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.pcInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.listLimitTypeInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.pcInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.listLimitTypeInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static parent_control_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static parent_control_common_ack parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_common_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static parent_control_common_ack parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static parent_control_common_ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static parent_control_common_ack parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static parent_control_common_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(parent_control_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_common_ackOrBuilder {
            private int bitField0_;
            private int errCode_;
            private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> listLimitTypeInfoBuilder_;
            private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> pcInfoBuilder_;
            private parent_control_info pcInfo_ = parent_control_info.getDefaultInstance();
            private parent_control_list_limit_type_info listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_common_ack.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (parent_control_common_ack.alwaysUseFieldBuilders) {
                    getPcInfoFieldBuilder();
                    getListLimitTypeInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> pcInfoFieldBuilder = this.pcInfoBuilder_;
                if (pcInfoFieldBuilder == null) {
                    this.pcInfo_ = parent_control_info.getDefaultInstance();
                } else {
                    pcInfoFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> listLimitTypeInfoFieldBuilder = this.listLimitTypeInfoBuilder_;
                if (listLimitTypeInfoFieldBuilder == null) {
                    this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                } else {
                    listLimitTypeInfoFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
            }

            @Override
            public parent_control_common_ack getDefaultInstanceForType() {
                return parent_control_common_ack.getDefaultInstance();
            }

            @Override
            public parent_control_common_ack build() {
                parent_control_common_ack result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public parent_control_common_ack buildPartial() {
                int to_bitField0_;
                parent_control_common_ack result = new parent_control_common_ack((GeneratedMessage.Builder) this);
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                } else {
                    to_bitField0_ = 0;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> pcInfoFieldBuilder = this.pcInfoBuilder_;
                if (pcInfoFieldBuilder == null) {
                    result.pcInfo_ = this.pcInfo_;
                } else {
                    result.pcInfo_ = pcInfoFieldBuilder.build();
                }
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> listLimitTypeInfoFieldBuilder = this.listLimitTypeInfoBuilder_;
                if (listLimitTypeInfoFieldBuilder == null) {
                    result.listLimitTypeInfo_ = this.listLimitTypeInfo_;
                } else {
                    result.listLimitTypeInfo_ = listLimitTypeInfoFieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof parent_control_common_ack) {
                    return mergeFrom((parent_control_common_ack) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(parent_control_common_ack other) {
                if (other == parent_control_common_ack.getDefaultInstance()) {
                    return this;
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasPcInfo()) {
                    mergePcInfo(other.getPcInfo());
                }
                if (other.hasListLimitTypeInfo()) {
                    mergeListLimitTypeInfo(other.getListLimitTypeInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasErrCode()) {
                    return false;
                }
                if (hasPcInfo() && !getPcInfo().isInitialized()) {
                    return false;
                }
                if (!hasListLimitTypeInfo() || getListLimitTypeInfo().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                parent_control_common_ack unfinished = null;
                parent_control_common_ack parsedMessage;
                try {
                    try {
                        parsedMessage = parent_control_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_common_ack) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getErrCode() {
                return this.errCode_;
            }

            public Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPcInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public parent_control_info getPcInfo() {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder == null) {
                    return this.pcInfo_;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setPcInfo(parent_control_info value) {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.pcInfo_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setPcInfo(parent_control_info.Builder builderForValue) {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder == null) {
                    this.pcInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergePcInfo(parent_control_info value) {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.pcInfo_ == parent_control_info.getDefaultInstance()) {
                        this.pcInfo_ = value;
                    } else {
                        this.pcInfo_ = parent_control_info.newBuilder(this.pcInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearPcInfo() {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder == null) {
                    this.pcInfo_ = parent_control_info.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public parent_control_info.Builder getPcInfoBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getPcInfoFieldBuilder().getBuilder();
            }

            @Override
            public parent_control_infoOrBuilder getPcInfoOrBuilder() {
                SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> fieldBuilder = this.pcInfoBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                return this.pcInfo_;
            }

            private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> getPcInfoFieldBuilder() {
                if (this.pcInfoBuilder_ == null) {
                    this.pcInfoBuilder_ = new SingleFieldBuilder<>(getPcInfo(), getParentForChildren(), isClean());
                    this.pcInfo_ = null;
                }
                return this.pcInfoBuilder_;
            }

            @Override
            public boolean hasListLimitTypeInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public parent_control_list_limit_type_info getListLimitTypeInfo() {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder == null) {
                    return this.listLimitTypeInfo_;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setListLimitTypeInfo(parent_control_list_limit_type_info value) {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.listLimitTypeInfo_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setListLimitTypeInfo(parent_control_list_limit_type_info.Builder builderForValue) {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder == null) {
                    this.listLimitTypeInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeListLimitTypeInfo(parent_control_list_limit_type_info value) {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.listLimitTypeInfo_ == parent_control_list_limit_type_info.getDefaultInstance()) {
                        this.listLimitTypeInfo_ = value;
                    } else {
                        this.listLimitTypeInfo_ = parent_control_list_limit_type_info.newBuilder(this.listLimitTypeInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearListLimitTypeInfo() {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder == null) {
                    this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public parent_control_list_limit_type_info.Builder getListLimitTypeInfoBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getListLimitTypeInfoFieldBuilder().getBuilder();
            }

            @Override
            public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
                SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> fieldBuilder = this.listLimitTypeInfoBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                return this.listLimitTypeInfo_;
            }

            private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> getListLimitTypeInfoFieldBuilder() {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    this.listLimitTypeInfoBuilder_ = new SingleFieldBuilder<>(getListLimitTypeInfo(), getParentForChildren(), isClean());
                    this.listLimitTypeInfo_ = null;
                }
                return this.listLimitTypeInfoBuilder_;
            }
        }
    }
}
