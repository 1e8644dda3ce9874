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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMFileSvr.file_svr_info_t;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMFileSvr.file_svr_info_tOrBuilder;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.fw_download_info_t;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.fw_download_info_tOrBuilder;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.waiting_info_t;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade.waiting_info_tOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMCommon {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_failure_msg_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_failure_msg_t_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0011uc_m_common.proto\u001a\u0015uc_m_ol_upgrade.proto\u001a\u0017uc_m_ol_speedtest.proto\u001a\u0013uc_m_file_svr.proto\"\u00d7\u0001\n\rfailure_msg_t\u0012\u0011\n\ttype_code\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007err_msg\u0018\u0002 \u0001(\t\u0012%\n\fwaiting_info\u0018\u0003 \u0001(\u000b2\u000f.waiting_info_t\u0012-\n\u0010fw_download_info\u0018\u0004 \u0001(\u000b2\u0013.fw_download_info_t\u0012#\n\nspeed_info\u0018\u0005 \u0001(\u000b2\u000f.speedtest_info\u0012'\n\rfile_svr_info\u0018\u0006 \u0001(\u000b2\u0010.file_svr_info_t"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMCommon.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UcMOlUpgrade.getDescriptor(), UcMOlSpeedtest.getDescriptor(), UcMFileSvr.getDescriptor()}, assigner);
        internal_static_failure_msg_t_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] strArr = {"TypeCode", "ErrMsg", "WaitingInfo", "FwDownloadInfo", "SpeedInfo", "FileSvrInfo"};
        internal_static_failure_msg_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_failure_msg_t_descriptor, strArr);
        UcMOlUpgrade.getDescriptor();
        UcMOlSpeedtest.getDescriptor();
        UcMFileSvr.getDescriptor();
    }

    private UcMCommon() {
    }

    public interface failure_msg_tOrBuilder extends MessageOrBuilder {
        String getErrMsg();

        ByteString getErrMsgBytes();

        file_svr_info_t getFileSvrInfo();

        file_svr_info_tOrBuilder getFileSvrInfoOrBuilder();

        fw_download_info_t getFwDownloadInfo();

        fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder();

        UcMOlSpeedtest.speedtest_info getSpeedInfo();

        UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder();

        int getTypeCode();

        waiting_info_t getWaitingInfo();

        waiting_info_tOrBuilder getWaitingInfoOrBuilder();

        boolean hasErrMsg();

        boolean hasFileSvrInfo();

        boolean hasFwDownloadInfo();

        boolean hasSpeedInfo();

        boolean hasTypeCode();

        boolean hasWaitingInfo();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class failure_msg_t extends GeneratedMessage implements failure_msg_tOrBuilder {
        public static final int ERR_MSG_FIELD_NUMBER = 2;
        public static final int FILE_SVR_INFO_FIELD_NUMBER = 6;
        public static final int FW_DOWNLOAD_INFO_FIELD_NUMBER = 4;
        public static final int SPEED_INFO_FIELD_NUMBER = 5;
        public static final int TYPE_CODE_FIELD_NUMBER = 1;
        public static final int WAITING_INFO_FIELD_NUMBER = 3;
        private static final failure_msg_t defaultInstance = new failure_msg_t(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private file_svr_info_t fileSvrInfo_;
        private fw_download_info_t fwDownloadInfo_;
        private Object errMsg_;
        private UcMOlSpeedtest.speedtest_info speedInfo_;
        private int typeCode_;
        private final UnknownFieldSet unknownFields;
        private waiting_info_t waitingInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        public static Parser<failure_msg_t> PARSER = new AbstractParser<failure_msg_t>() {
            @Override
            public failure_msg_t parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new failure_msg_t(input, extensionRegistry);
            }
        };

        private failure_msg_t(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private failure_msg_t(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static failure_msg_t getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public failure_msg_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private failure_msg_t(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.typeCode_ = input.readInt32();
                    } else if (tag == 18) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.errMsg_ = bs;
                    } else if (tag == 26) {
                        waiting_info_t.Builder subBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.waitingInfo_.toBuilder();
                        }
                        this.waitingInfo_ = input.readMessage(waiting_info_t.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.waitingInfo_);
                            this.waitingInfo_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 4;
                    } else if (tag == 34) {
                        fw_download_info_t.Builder subBuilder2 = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder2 = this.fwDownloadInfo_.toBuilder();
                        }
                        this.fwDownloadInfo_ = input.readMessage(fw_download_info_t.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.fwDownloadInfo_);
                            this.fwDownloadInfo_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (tag == 42) {
                        UcMOlSpeedtest.speedtest_info.Builder subBuilder3 = null;
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder3 = this.speedInfo_.toBuilder();
                        }
                        this.speedInfo_ = input.readMessage(UcMOlSpeedtest.speedtest_info.PARSER, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(this.speedInfo_);
                            this.speedInfo_ = subBuilder3.buildPartial();
                        }
                        this.bitField0_ |= 16;
                    } else if (tag == 50) {
                        file_svr_info_t.Builder subBuilder4 = null;
                        if ((this.bitField0_ & 32) == 32) {
                            subBuilder4 = this.fileSvrInfo_.toBuilder();
                        }
                        this.fileSvrInfo_ = input.readMessage(file_svr_info_t.PARSER, extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(this.fileSvrInfo_);
                            this.fileSvrInfo_ = subBuilder4.buildPartial();
                        }
                        this.bitField0_ |= 32;
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMCommon.internal_static_failure_msg_t_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable.ensureFieldAccessorsInitialized(failure_msg_t.class, Builder.class);
        }

        @Override
        public Parser<failure_msg_t> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasTypeCode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getTypeCode() {
            return this.typeCode_;
        }

        @Override
        public boolean hasErrMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getErrMsg() {
            Object ref = this.errMsg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.errMsg_ = s;
            }
            return s;
        }

        @Override
        public ByteString getErrMsgBytes() {
            Object ref = this.errMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.errMsg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasWaitingInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public waiting_info_t getWaitingInfo() {
            return this.waitingInfo_;
        }

        @Override
        public waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
            return this.waitingInfo_;
        }

        @Override
        public boolean hasFwDownloadInfo() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public fw_download_info_t getFwDownloadInfo() {
            return this.fwDownloadInfo_;
        }

        @Override
        public fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
            return this.fwDownloadInfo_;
        }

        @Override
        public boolean hasSpeedInfo() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public UcMOlSpeedtest.speedtest_info getSpeedInfo() {
            return this.speedInfo_;
        }

        @Override
        public UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder() {
            return this.speedInfo_;
        }

        @Override
        public boolean hasFileSvrInfo() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public file_svr_info_t getFileSvrInfo() {
            return this.fileSvrInfo_;
        }

        @Override
        public file_svr_info_tOrBuilder getFileSvrInfoOrBuilder() {
            return this.fileSvrInfo_;
        }

        private void initFields() {
            this.typeCode_ = 0;
            this.errMsg_ = "";
            this.waitingInfo_ = waiting_info_t.getDefaultInstance();
            this.fwDownloadInfo_ = fw_download_info_t.getDefaultInstance();
            this.speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
            this.fileSvrInfo_ = file_svr_info_t.getDefaultInstance();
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
            if (!hasTypeCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasWaitingInfo() && !getWaitingInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasFwDownloadInfo() && !getFwDownloadInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasSpeedInfo() && !getSpeedInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasFileSvrInfo() && !getFileSvrInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.typeCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getErrMsgBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.waitingInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.fwDownloadInfo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.speedInfo_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(6, this.fileSvrInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.typeCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getErrMsgBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, this.waitingInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.fwDownloadInfo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeMessageSize(5, this.speedInfo_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeMessageSize(6, this.fileSvrInfo_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static failure_msg_t parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static failure_msg_t parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static failure_msg_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static failure_msg_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static failure_msg_t parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static failure_msg_t parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static failure_msg_t parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static failure_msg_t parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static failure_msg_t parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static failure_msg_t parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(failure_msg_t prototype) {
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

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements failure_msg_tOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> fileSvrInfoBuilder_;
            private SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> fwDownloadInfoBuilder_;
            private SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> speedInfoBuilder_;
            private int typeCode_;
            private SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> waitingInfoBuilder_;
            private Object errMsg_ = "";
            private waiting_info_t waitingInfo_ = waiting_info_t.getDefaultInstance();
            private fw_download_info_t fwDownloadInfo_ = fw_download_info_t.getDefaultInstance();
            private UcMOlSpeedtest.speedtest_info speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
            private file_svr_info_t fileSvrInfo_ = file_svr_info_t.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMCommon.internal_static_failure_msg_t_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable.ensureFieldAccessorsInitialized(failure_msg_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (failure_msg_t.alwaysUseFieldBuilders) {
                    getWaitingInfoFieldBuilder();
                    getFwDownloadInfoFieldBuilder();
                    getSpeedInfoFieldBuilder();
                    getFileSvrInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.typeCode_ = 0;
                this.bitField0_ &= -2;
                this.errMsg_ = "";
                this.bitField0_ &= -3;
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.waitingInfo_ = waiting_info_t.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder2 = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.fwDownloadInfo_ = fw_download_info_t.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -9;
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder3 = this.speedInfoBuilder_;
                if (singleFieldBuilder3 == null) {
                    this.speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
                } else {
                    singleFieldBuilder3.clear();
                }
                this.bitField0_ &= -17;
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder4 = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder4 == null) {
                    this.fileSvrInfo_ = file_svr_info_t.getDefaultInstance();
                } else {
                    singleFieldBuilder4.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMCommon.internal_static_failure_msg_t_descriptor;
            }

            @Override
            public failure_msg_t getDefaultInstanceForType() {
                return failure_msg_t.getDefaultInstance();
            }

            @Override
            public failure_msg_t build() {
                failure_msg_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public failure_msg_t buildPartial() {
                int from_bitField0_ = this.bitField0_;
                failure_msg_t result = new failure_msg_t(this);
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.typeCode_ = this.typeCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.errMsg_ = this.errMsg_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    result.waitingInfo_ = this.waitingInfo_;
                } else {
                    result.waitingInfo_ = singleFieldBuilder.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder2 = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder2 == null) {
                    result.fwDownloadInfo_ = this.fwDownloadInfo_;
                } else {
                    result.fwDownloadInfo_ = singleFieldBuilder2.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder3 = this.speedInfoBuilder_;
                if (singleFieldBuilder3 == null) {
                    result.speedInfo_ = this.speedInfo_;
                } else {
                    result.speedInfo_ = singleFieldBuilder3.build();
                }
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder4 = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder4 == null) {
                    result.fileSvrInfo_ = this.fileSvrInfo_;
                } else {
                    result.fileSvrInfo_ = singleFieldBuilder4.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof failure_msg_t) {
                    return mergeFrom((failure_msg_t) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(failure_msg_t other) {
                if (other == failure_msg_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTypeCode()) {
                    setTypeCode(other.getTypeCode());
                }
                if (other.hasErrMsg()) {
                    this.bitField0_ |= 2;
                    this.errMsg_ = other.errMsg_;
                    onChanged();
                }
                if (other.hasWaitingInfo()) {
                    mergeWaitingInfo(other.getWaitingInfo());
                }
                if (other.hasFwDownloadInfo()) {
                    mergeFwDownloadInfo(other.getFwDownloadInfo());
                }
                if (other.hasSpeedInfo()) {
                    mergeSpeedInfo(other.getSpeedInfo());
                }
                if (other.hasFileSvrInfo()) {
                    mergeFileSvrInfo(other.getFileSvrInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTypeCode()) {
                    return false;
                }
                if (hasWaitingInfo() && !getWaitingInfo().isInitialized()) {
                    return false;
                }
                if (hasFwDownloadInfo() && !getFwDownloadInfo().isInitialized()) {
                    return false;
                }
                if (hasSpeedInfo() && !getSpeedInfo().isInitialized()) {
                    return false;
                }
                if (!hasFileSvrInfo() || getFileSvrInfo().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                failure_msg_t parsedMessage = null;
                try {
                    try {
                        failure_msg_t parsedMessage2 = failure_msg_t.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (failure_msg_t) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public boolean hasTypeCode() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getTypeCode() {
                return this.typeCode_;
            }

            public Builder setTypeCode(int value) {
                this.bitField0_ |= 1;
                this.typeCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearTypeCode() {
                this.bitField0_ &= -2;
                this.typeCode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasErrMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getErrMsg() {
                Object ref = this.errMsg_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.errMsg_ = s;
                }
                return s;
            }

            @Override
            public ByteString getErrMsgBytes() {
                Object ref = this.errMsg_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.errMsg_ = b;
                return b;
            }

            public Builder setErrMsg(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.errMsg_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearErrMsg() {
                this.bitField0_ &= -3;
                this.errMsg_ = failure_msg_t.getDefaultInstance().getErrMsg();
                onChanged();
                return this;
            }

            public Builder setErrMsgBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.errMsg_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasWaitingInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public waiting_info_t getWaitingInfo() {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.waitingInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setWaitingInfo(waiting_info_t value) {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.waitingInfo_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setWaitingInfo(waiting_info_t.Builder builderForValue) {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.waitingInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeWaitingInfo(waiting_info_t value) {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.waitingInfo_ == waiting_info_t.getDefaultInstance()) {
                        this.waitingInfo_ = value;
                    } else {
                        this.waitingInfo_ = waiting_info_t.newBuilder(this.waitingInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearWaitingInfo() {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.waitingInfo_ = waiting_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public waiting_info_t.Builder getWaitingInfoBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getWaitingInfoFieldBuilder().getBuilder();
            }

            @Override
            public waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
                SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.waitingInfo_;
            }

            private SingleFieldBuilder<waiting_info_t, waiting_info_t.Builder, waiting_info_tOrBuilder> getWaitingInfoFieldBuilder() {
                if (this.waitingInfoBuilder_ == null) {
                    this.waitingInfoBuilder_ = new SingleFieldBuilder<>(getWaitingInfo(), getParentForChildren(), isClean());
                    this.waitingInfo_ = null;
                }
                return this.waitingInfoBuilder_;
            }

            @Override
            public boolean hasFwDownloadInfo() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public fw_download_info_t getFwDownloadInfo() {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.fwDownloadInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setFwDownloadInfo(fw_download_info_t value) {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.fwDownloadInfo_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setFwDownloadInfo(fw_download_info_t.Builder builderForValue) {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.fwDownloadInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeFwDownloadInfo(fw_download_info_t value) {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.fwDownloadInfo_ == fw_download_info_t.getDefaultInstance()) {
                        this.fwDownloadInfo_ = value;
                    } else {
                        this.fwDownloadInfo_ = fw_download_info_t.newBuilder(this.fwDownloadInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearFwDownloadInfo() {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.fwDownloadInfo_ = fw_download_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public fw_download_info_t.Builder getFwDownloadInfoBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getFwDownloadInfoFieldBuilder().getBuilder();
            }

            @Override
            public fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
                SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.fwDownloadInfo_;
            }

            private SingleFieldBuilder<fw_download_info_t, fw_download_info_t.Builder, fw_download_info_tOrBuilder> getFwDownloadInfoFieldBuilder() {
                if (this.fwDownloadInfoBuilder_ == null) {
                    this.fwDownloadInfoBuilder_ = new SingleFieldBuilder<>(getFwDownloadInfo(), getParentForChildren(), isClean());
                    this.fwDownloadInfo_ = null;
                }
                return this.fwDownloadInfoBuilder_;
            }

            @Override
            public boolean hasSpeedInfo() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public UcMOlSpeedtest.speedtest_info getSpeedInfo() {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.speedInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setSpeedInfo(UcMOlSpeedtest.speedtest_info value) {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.speedInfo_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder setSpeedInfo(UcMOlSpeedtest.speedtest_info.Builder builderForValue) {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.speedInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder mergeSpeedInfo(UcMOlSpeedtest.speedtest_info value) {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 16) != 16 || this.speedInfo_ == UcMOlSpeedtest.speedtest_info.getDefaultInstance()) {
                        this.speedInfo_ = value;
                    } else {
                        this.speedInfo_ = UcMOlSpeedtest.speedtest_info.newBuilder(this.speedInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            public Builder clearSpeedInfo() {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -17;
                return this;
            }

            public UcMOlSpeedtest.speedtest_info.Builder getSpeedInfoBuilder() {
                this.bitField0_ |= 16;
                onChanged();
                return getSpeedInfoFieldBuilder().getBuilder();
            }

            @Override
            public UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder() {
                SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> singleFieldBuilder = this.speedInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.speedInfo_;
            }

            private SingleFieldBuilder<UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> getSpeedInfoFieldBuilder() {
                if (this.speedInfoBuilder_ == null) {
                    this.speedInfoBuilder_ = new SingleFieldBuilder<>(getSpeedInfo(), getParentForChildren(), isClean());
                    this.speedInfo_ = null;
                }
                return this.speedInfoBuilder_;
            }

            @Override
            public boolean hasFileSvrInfo() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public file_svr_info_t getFileSvrInfo() {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.fileSvrInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            public Builder setFileSvrInfo(file_svr_info_t value) {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.fileSvrInfo_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder setFileSvrInfo(file_svr_info_t.Builder builderForValue) {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.fileSvrInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder mergeFileSvrInfo(file_svr_info_t value) {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 32) != 32 || this.fileSvrInfo_ == file_svr_info_t.getDefaultInstance()) {
                        this.fileSvrInfo_ = value;
                    } else {
                        this.fileSvrInfo_ = file_svr_info_t.newBuilder(this.fileSvrInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            public Builder clearFileSvrInfo() {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.fileSvrInfo_ = file_svr_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -33;
                return this;
            }

            public file_svr_info_t.Builder getFileSvrInfoBuilder() {
                this.bitField0_ |= 32;
                onChanged();
                return getFileSvrInfoFieldBuilder().getBuilder();
            }

            @Override
            public file_svr_info_tOrBuilder getFileSvrInfoOrBuilder() {
                SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> singleFieldBuilder = this.fileSvrInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.fileSvrInfo_;
            }

            private SingleFieldBuilder<file_svr_info_t, file_svr_info_t.Builder, file_svr_info_tOrBuilder> getFileSvrInfoFieldBuilder() {
                if (this.fileSvrInfoBuilder_ == null) {
                    this.fileSvrInfoBuilder_ = new SingleFieldBuilder<>(getFileSvrInfo(), getParentForChildren(), isClean());
                    this.fileSvrInfo_ = null;
                }
                return this.fileSvrInfoBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
}
