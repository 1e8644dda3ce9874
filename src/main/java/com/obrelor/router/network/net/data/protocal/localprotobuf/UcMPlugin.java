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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMPlugin {
    private UcMPlugin() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class plugin_t extends GeneratedMessage implements plugin_tOrBuilder {
        public static final int INSTALL_TIME_FIELD_NUMBER = 4;
        public static final int IN_THE_OPERATION_FIELD_NUMBER = 5;
        public static final int PLUGIN_NAME_FIELD_NUMBER = 1;
        public static final int PLUGIN_VERSION_FIELD_NUMBER = 2;
        public static final int PRIORITY_FIELD_NUMBER = 3;
        public static Parser<plugin_t> PARSER = new AbstractParser<plugin_t>() {
            public plugin_t parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new plugin_t(input, extensionRegistry);
            }
        };
        private static final plugin_t defaultInstance = new plugin_t(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int inTheOperation_;
        private Object installTime_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int priority_;
        private Object pluginName_;
        private Object pluginVersion_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private plugin_t(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private plugin_t(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static plugin_t getDefaultInstance() {
            return defaultInstance;
        }

        public plugin_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private plugin_t(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.pluginName_ = bs;
                    } else if (tag == 18) {
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 2;
                        this.pluginVersion_ = bs2;
                    } else if (tag == 24) {
                        this.bitField0_ |= 4;
                        this.priority_ = input.readInt32();
                    } else if (tag == 34) {
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 8;
                        this.installTime_ = bs3;
                    } else if (tag == 40) {
                        this.bitField0_ |= 16;
                        this.inTheOperation_ = input.readInt32();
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
            return UcMPlugin.internal_static_plugin_t_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_t_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_t.class, Builder.class);
        }

        public Parser<plugin_t> getParserForType() {
            return PARSER;
        }

        public boolean hasPluginName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getPluginName() {
            Object ref = this.pluginName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.pluginName_ = s;
            }
            return s;
        }

        public ByteString getPluginNameBytes() {
            Object ref = this.pluginName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pluginName_ = b;
            return b;
        }

        public boolean hasPluginVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getPluginVersion() {
            Object ref = this.pluginVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.pluginVersion_ = s;
            }
            return s;
        }

        public ByteString getPluginVersionBytes() {
            Object ref = this.pluginVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pluginVersion_ = b;
            return b;
        }

        public boolean hasPriority() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getPriority() {
            return this.priority_;
        }

        public boolean hasInstallTime() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getInstallTime() {
            Object ref = this.installTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.installTime_ = s;
            }
            return s;
        }

        public ByteString getInstallTimeBytes() {
            Object ref = this.installTime_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.installTime_ = b;
            return b;
        }

        public boolean hasInTheOperation() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getInTheOperation() {
            return this.inTheOperation_;
        }

        private void initFields() {
            this.pluginName_ = "";
            this.pluginVersion_ = "";
            this.priority_ = 0;
            this.installTime_ = "";
            this.inTheOperation_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getPluginNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getPluginVersionBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.priority_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getInstallTimeBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.inTheOperation_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getPluginNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getPluginVersionBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.priority_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getInstallTimeBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeInt32Size(5, this.inTheOperation_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static plugin_t parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_t parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_t parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_t parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_t parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_t parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static plugin_t parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_t parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(plugin_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements plugin_tOrBuilder {
            private int bitField0_;
            private int inTheOperation_;
            private Object installTime_ = "";
            private Object pluginName_ = "";
            private Object pluginVersion_ = "";
            private int priority_;

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMPlugin.internal_static_plugin_t_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_t_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = plugin_t.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.pluginName_ = "";
                this.bitField0_ &= -2;
                this.pluginVersion_ = "";
                this.bitField0_ &= -3;
                this.priority_ = 0;
                this.bitField0_ &= -5;
                this.installTime_ = "";
                this.bitField0_ &= -9;
                this.inTheOperation_ = 0;
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_t_descriptor;
            }

            public plugin_t getDefaultInstanceForType() {
                return plugin_t.getDefaultInstance();
            }

            public plugin_t build() {
                plugin_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public plugin_t buildPartial() {
                plugin_t result = new plugin_t(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.pluginName_ = this.pluginName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.pluginVersion_ = this.pluginVersion_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.priority_ = this.priority_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.installTime_ = this.installTime_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.inTheOperation_ = this.inTheOperation_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_t) {
                    return mergeFrom((plugin_t) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(plugin_t other) {
                if (other == plugin_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPluginName()) {
                    this.bitField0_ |= 1;
                    this.pluginName_ = other.pluginName_;
                    onChanged();
                }
                if (other.hasPluginVersion()) {
                    this.bitField0_ |= 2;
                    this.pluginVersion_ = other.pluginVersion_;
                    onChanged();
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasInstallTime()) {
                    this.bitField0_ |= 8;
                    this.installTime_ = other.installTime_;
                    onChanged();
                }
                if (other.hasInTheOperation()) {
                    setInTheOperation(other.getInTheOperation());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                plugin_t parsedMessage = null;
                try {
                    parsedMessage = plugin_t.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (plugin_t) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPluginName() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getPluginName() {
                Object ref = this.pluginName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.pluginName_ = s;
                }
                return s;
            }

            public ByteString getPluginNameBytes() {
                Object ref = this.pluginName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pluginName_ = b;
                return b;
            }

            public Builder setPluginName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.pluginName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPluginName() {
                this.bitField0_ &= -2;
                this.pluginName_ = plugin_t.getDefaultInstance().getPluginName();
                onChanged();
                return this;
            }

            public Builder setPluginNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.pluginName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPluginVersion() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getPluginVersion() {
                Object ref = this.pluginVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.pluginVersion_ = s;
                }
                return s;
            }

            public ByteString getPluginVersionBytes() {
                Object ref = this.pluginVersion_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pluginVersion_ = b;
                return b;
            }

            public Builder setPluginVersion(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.pluginVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPluginVersion() {
                this.bitField0_ &= -3;
                this.pluginVersion_ = plugin_t.getDefaultInstance().getPluginVersion();
                onChanged();
                return this;
            }

            public Builder setPluginVersionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.pluginVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPriority() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getPriority() {
                return this.priority_;
            }

            public Builder setPriority(int value) {
                this.bitField0_ |= 4;
                this.priority_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriority() {
                this.bitField0_ &= -5;
                this.priority_ = 0;
                onChanged();
                return this;
            }

            public boolean hasInstallTime() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getInstallTime() {
                Object ref = this.installTime_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.installTime_ = s;
                }
                return s;
            }

            public ByteString getInstallTimeBytes() {
                Object ref = this.installTime_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.installTime_ = b;
                return b;
            }

            public Builder setInstallTime(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.installTime_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearInstallTime() {
                this.bitField0_ &= -9;
                this.installTime_ = plugin_t.getDefaultInstance().getInstallTime();
                onChanged();
                return this;
            }

            public Builder setInstallTimeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.installTime_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasInTheOperation() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getInTheOperation() {
                return this.inTheOperation_;
            }

            public Builder setInTheOperation(int value) {
                this.bitField0_ |= 16;
                this.inTheOperation_ = value;
                onChanged();
                return this;
            }

            public Builder clearInTheOperation() {
                this.bitField0_ &= -17;
                this.inTheOperation_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface plugin_tOrBuilder extends MessageOrBuilder {
        int getInTheOperation();

        String getInstallTime();

        ByteString getInstallTimeBytes();

        String getPluginName();

        ByteString getPluginNameBytes();

        String getPluginVersion();

        ByteString getPluginVersionBytes();

        int getPriority();

        boolean hasInTheOperation();

        boolean hasInstallTime();

        boolean hasPluginName();

        boolean hasPluginVersion();

        boolean hasPriority();
    }

    public static final class plugin_list extends GeneratedMessage implements plugin_listOrBuilder {
        public static final int PLUGINS_FIELD_NUMBER = 1;
        public static Parser<plugin_list> PARSER = new AbstractParser<plugin_list>() {
            public plugin_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new plugin_list(input, extensionRegistry);
            }
        };
        private static final plugin_list defaultInstance = new plugin_list(true);
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private List<plugin_t> plugins_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private plugin_list(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private plugin_list(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static plugin_list getDefaultInstance() {
            return defaultInstance;
        }

        public plugin_list getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private plugin_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.plugins_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.plugins_.add(input.readMessage(plugin_t.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.plugins_ = Collections.unmodifiableList(this.plugins_);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMPlugin.internal_static_plugin_list_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_list_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_list.class, Builder.class);
        }

        public Parser<plugin_list> getParserForType() {
            return PARSER;
        }

        public List<plugin_t> getPluginsList() {
            return this.plugins_;
        }

        public List<? extends plugin_tOrBuilder> getPluginsOrBuilderList() {
            return this.plugins_;
        }

        public int getPluginsCount() {
            return this.plugins_.size();
        }

        public plugin_t getPlugins(int index) {
            return this.plugins_.get(index);
        }

        public plugin_tOrBuilder getPluginsOrBuilder(int index) {
            return this.plugins_.get(index);
        }

        private void initFields() {
            this.plugins_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.plugins_.size(); i++) {
                output.writeMessage(1, this.plugins_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.plugins_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.plugins_.get(i));
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static plugin_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_list parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_list parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static plugin_list parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(plugin_list prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements plugin_listOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<plugin_t, plugin_t.Builder, plugin_tOrBuilder> pluginsBuilder_;
            private List<plugin_t> plugins_ = Collections.emptyList();

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMPlugin.internal_static_plugin_list_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_list_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_list.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (plugin_list.alwaysUseFieldBuilders) {
                    getPluginsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.pluginsBuilder_ == null) {
                    this.plugins_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.pluginsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_list_descriptor;
            }

            public plugin_list getDefaultInstanceForType() {
                return plugin_list.getDefaultInstance();
            }

            public plugin_list build() {
                plugin_list result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public plugin_list buildPartial() {
                plugin_list result = new plugin_list(this);
                int from_bitField0_ = this.bitField0_;
                if (this.pluginsBuilder_ == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        this.plugins_ = Collections.unmodifiableList(this.plugins_);
                        this.bitField0_ &= -2;
                    }
                    result.plugins_ = this.plugins_;
                } else {
                    result.plugins_ = this.pluginsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_list) {
                    return mergeFrom((plugin_list) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(plugin_list other) {
                if (other == plugin_list.getDefaultInstance()) {
                    return this;
                }
                if (this.pluginsBuilder_ == null) {
                    if (!other.plugins_.isEmpty()) {
                        if (this.plugins_.isEmpty()) {
                            this.plugins_ = other.plugins_;
                            this.bitField0_ &= -2;
                        } else {
                            ensurePluginsIsMutable();
                            this.plugins_.addAll(other.plugins_);
                        }
                        onChanged();
                    }
                } else if (!other.plugins_.isEmpty()) {
                    if (this.pluginsBuilder_.isEmpty()) {
                        this.pluginsBuilder_.dispose();
                        RepeatedFieldBuilder<plugin_t, plugin_t.Builder, plugin_tOrBuilder> repeatedFieldBuilder = null;
                        this.pluginsBuilder_ = null;
                        this.plugins_ = other.plugins_;
                        this.bitField0_ &= -2;
                        if (plugin_list.alwaysUseFieldBuilders) {
                            repeatedFieldBuilder = getPluginsFieldBuilder();
                        }
                        this.pluginsBuilder_ = repeatedFieldBuilder;
                    } else {
                        this.pluginsBuilder_.addAllMessages(other.plugins_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                plugin_list parsedMessage = null;
                try {
                    parsedMessage = plugin_list.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (plugin_list) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensurePluginsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.plugins_ = new ArrayList(this.plugins_);
                    this.bitField0_ |= 1;
                }
            }

            public List<plugin_t> getPluginsList() {
                if (this.pluginsBuilder_ == null) {
                    return Collections.unmodifiableList(this.plugins_);
                }
                return this.pluginsBuilder_.getMessageList();
            }

            public int getPluginsCount() {
                if (this.pluginsBuilder_ == null) {
                    return this.plugins_.size();
                }
                return this.pluginsBuilder_.getCount();
            }

            public plugin_t getPlugins(int index) {
                if (this.pluginsBuilder_ == null) {
                    return this.plugins_.get(index);
                }
                return this.pluginsBuilder_.getMessage(index);
            }

            public Builder setPlugins(int index, plugin_t value) {
                if (this.pluginsBuilder_ != null) {
                    this.pluginsBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensurePluginsIsMutable();
                    this.plugins_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setPlugins(int index, plugin_t.Builder builderForValue) {
                if (this.pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    this.plugins_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pluginsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPlugins(plugin_t value) {
                if (this.pluginsBuilder_ != null) {
                    this.pluginsBuilder_.addMessage(value);
                } else if (value != null) {
                    ensurePluginsIsMutable();
                    this.plugins_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPlugins(int index, plugin_t value) {
                if (this.pluginsBuilder_ != null) {
                    this.pluginsBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensurePluginsIsMutable();
                    this.plugins_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPlugins(plugin_t.Builder builderForValue) {
                if (this.pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    this.plugins_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.pluginsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPlugins(int index, plugin_t.Builder builderForValue) {
                if (this.pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    this.plugins_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pluginsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllPlugins(Iterable<? extends plugin_t> values) {
                if (this.pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.plugins_);
                    onChanged();
                } else {
                    this.pluginsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearPlugins() {
                if (this.pluginsBuilder_ == null) {
                    this.plugins_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.pluginsBuilder_.clear();
                }
                return this;
            }

            public Builder removePlugins(int index) {
                if (this.pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    this.plugins_.remove(index);
                    onChanged();
                } else {
                    this.pluginsBuilder_.remove(index);
                }
                return this;
            }

            public plugin_t.Builder getPluginsBuilder(int index) {
                return (plugin_t.Builder) getPluginsFieldBuilder().getBuilder(index);
            }

            public plugin_tOrBuilder getPluginsOrBuilder(int index) {
                if (this.pluginsBuilder_ == null) {
                    return this.plugins_.get(index);
                }
                return this.pluginsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends plugin_tOrBuilder> getPluginsOrBuilderList() {
                if (this.pluginsBuilder_ != null) {
                    return this.pluginsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.plugins_);
            }

            public plugin_t.Builder addPluginsBuilder() {
                return (plugin_t.Builder) getPluginsFieldBuilder().addBuilder(plugin_t.getDefaultInstance());
            }

            public plugin_t.Builder addPluginsBuilder(int index) {
                return (plugin_t.Builder) getPluginsFieldBuilder().addBuilder(index, plugin_t.getDefaultInstance());
            }

            public List<plugin_t.Builder> getPluginsBuilderList() {
                return getPluginsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<plugin_t, plugin_t.Builder, plugin_tOrBuilder> getPluginsFieldBuilder() {
                RepeatedFieldBuilder<plugin_t, plugin_t.Builder, plugin_tOrBuilder> repeatedFieldBuilder = this.pluginsBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.pluginsBuilder_ = new RepeatedFieldBuilder<>(this.plugins_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.plugins_ = null;
                }
                return this.pluginsBuilder_;
            }
        }
    }

    public interface plugin_listOrBuilder extends MessageOrBuilder {
        plugin_t getPlugins(int i);

        int getPluginsCount();

        List<plugin_t> getPluginsList();

        plugin_tOrBuilder getPluginsOrBuilder(int i);

        List<? extends plugin_tOrBuilder> getPluginsOrBuilderList();
    }

    public static final class plugin_opt extends GeneratedMessage implements plugin_optOrBuilder {
        public static final int OPT_FIELD_NUMBER = 1;
        public static final int PARAMETER_FIELD_NUMBER = 4;
        public static final int PKG_NAME_FIELD_NUMBER = 3;
        public static final int PRIORITY_FIELD_NUMBER = 2;
        public static Parser<plugin_opt> PARSER = new AbstractParser<plugin_opt>() {
            public plugin_opt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new plugin_opt(input, extensionRegistry);
            }
        };
        private static final plugin_opt defaultInstance = new plugin_opt(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int opt_;
        private Object parameter_;
        private Object pkgName_;
        private int priority_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private plugin_opt(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private plugin_opt(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static plugin_opt getDefaultInstance() {
            return defaultInstance;
        }

        public plugin_opt getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private plugin_opt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.opt_ = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.priority_ = input.readInt32();
                    } else if (tag == 26) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 4;
                        this.pkgName_ = bs;
                    } else if (tag == 34) {
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 8;
                        this.parameter_ = bs2;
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
            return UcMPlugin.internal_static_plugin_opt_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_opt.class, Builder.class);
        }

        public Parser<plugin_opt> getParserForType() {
            return PARSER;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getOpt() {
            return this.opt_;
        }

        public boolean hasPriority() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getPriority() {
            return this.priority_;
        }

        public boolean hasPkgName() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getPkgName() {
            Object ref = this.pkgName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.pkgName_ = s;
            }
            return s;
        }

        public ByteString getPkgNameBytes() {
            Object ref = this.pkgName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pkgName_ = b;
            return b;
        }

        public boolean hasParameter() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getParameter() {
            Object ref = this.parameter_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.parameter_ = s;
            }
            return s;
        }

        public ByteString getParameterBytes() {
            Object ref = this.parameter_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.parameter_ = b;
            return b;
        }

        private void initFields() {
            this.opt_ = 0;
            this.priority_ = 0;
            this.pkgName_ = "";
            this.parameter_ = "";
        }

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
            } else if (!hasPkgName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.opt_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.priority_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getPkgNameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getParameterBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.opt_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.priority_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getPkgNameBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getParameterBytes());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static plugin_opt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_opt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_opt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_opt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_opt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_opt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_opt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_opt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static plugin_opt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_opt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(plugin_opt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements plugin_optOrBuilder {
            private int bitField0_;
            private int opt_;
            private Object parameter_ = "";
            private Object pkgName_ = "";
            private int priority_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMPlugin.internal_static_plugin_opt_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_opt.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = plugin_opt.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.opt_ = 0;
                this.bitField0_ &= -2;
                this.priority_ = 0;
                this.bitField0_ &= -3;
                this.pkgName_ = "";
                this.bitField0_ &= -5;
                this.parameter_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_opt_descriptor;
            }

            public plugin_opt getDefaultInstanceForType() {
                return plugin_opt.getDefaultInstance();
            }

            public plugin_opt build() {
                plugin_opt result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public plugin_opt buildPartial() {
                plugin_opt result = new plugin_opt(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.opt_ = this.opt_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.priority_ = this.priority_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.pkgName_ = this.pkgName_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.parameter_ = this.parameter_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_opt) {
                    return mergeFrom((plugin_opt) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(plugin_opt other) {
                if (other == plugin_opt.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasPkgName()) {
                    this.bitField0_ |= 4;
                    this.pkgName_ = other.pkgName_;
                    onChanged();
                }
                if (other.hasParameter()) {
                    this.bitField0_ |= 8;
                    this.parameter_ = other.parameter_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasOpt()) {
                    return false;
                }
                if (hasPkgName()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                plugin_opt parsedMessage = null;
                try {
                    parsedMessage = plugin_opt.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (plugin_opt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getOpt() {
                return this.opt_;
            }

            public Builder setOpt(int value) {
                this.bitField0_ |= 1;
                this.opt_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPriority() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getPriority() {
                return this.priority_;
            }

            public Builder setPriority(int value) {
                this.bitField0_ |= 2;
                this.priority_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriority() {
                this.bitField0_ &= -3;
                this.priority_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPkgName() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getPkgName() {
                Object ref = this.pkgName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.pkgName_ = s;
                }
                return s;
            }

            public ByteString getPkgNameBytes() {
                Object ref = this.pkgName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pkgName_ = b;
                return b;
            }

            public Builder setPkgName(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.pkgName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPkgName() {
                this.bitField0_ &= -5;
                this.pkgName_ = plugin_opt.getDefaultInstance().getPkgName();
                onChanged();
                return this;
            }

            public Builder setPkgNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.pkgName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasParameter() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getParameter() {
                Object ref = this.parameter_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.parameter_ = s;
                }
                return s;
            }

            public ByteString getParameterBytes() {
                Object ref = this.parameter_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.parameter_ = b;
                return b;
            }

            public Builder setParameter(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.parameter_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearParameter() {
                this.bitField0_ &= -9;
                this.parameter_ = plugin_opt.getDefaultInstance().getParameter();
                onChanged();
                return this;
            }

            public Builder setParameterBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.parameter_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public interface plugin_optOrBuilder extends MessageOrBuilder {
        int getOpt();

        String getParameter();

        ByteString getParameterBytes();

        String getPkgName();

        ByteString getPkgNameBytes();

        int getPriority();

        boolean hasOpt();

        boolean hasParameter();

        boolean hasPkgName();

        boolean hasPriority();
    }

    public static final class proto_plugin_opt extends GeneratedMessage implements proto_plugin_optOrBuilder {
        public static final int PLUGIN_OPT_FIELD_NUMBER = 1;
        public static Parser<proto_plugin_opt> PARSER = new AbstractParser<proto_plugin_opt>() {
            public proto_plugin_opt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_plugin_opt(input, extensionRegistry);
            }
        };
        private static final proto_plugin_opt defaultInstance = new proto_plugin_opt(true);
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private List<plugin_opt> pluginOpt_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private proto_plugin_opt(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private proto_plugin_opt(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static proto_plugin_opt getDefaultInstance() {
            return defaultInstance;
        }

        public proto_plugin_opt getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private proto_plugin_opt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.pluginOpt_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.pluginOpt_.add(input.readMessage(plugin_opt.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.pluginOpt_ = Collections.unmodifiableList(this.pluginOpt_);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_opt.class, Builder.class);
        }

        public Parser<proto_plugin_opt> getParserForType() {
            return PARSER;
        }

        public List<plugin_opt> getPluginOptList() {
            return this.pluginOpt_;
        }

        public List<? extends plugin_optOrBuilder> getPluginOptOrBuilderList() {
            return this.pluginOpt_;
        }

        public int getPluginOptCount() {
            return this.pluginOpt_.size();
        }

        public plugin_opt getPluginOpt(int index) {
            return this.pluginOpt_.get(index);
        }

        public plugin_optOrBuilder getPluginOptOrBuilder(int index) {
            return this.pluginOpt_.get(index);
        }

        private void initFields() {
            this.pluginOpt_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getPluginOptCount(); i++) {
                if (!getPluginOpt(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.pluginOpt_.size(); i++) {
                output.writeMessage(1, this.pluginOpt_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.pluginOpt_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.pluginOpt_.get(i));
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static proto_plugin_opt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_opt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_opt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_opt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_opt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static proto_plugin_opt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_opt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(proto_plugin_opt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements proto_plugin_optOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> pluginOptBuilder_;
            private List<plugin_opt> pluginOpt_ = Collections.emptyList();

            public final boolean isInitialized() {
                for (int i = 0; i < getPluginOptCount(); i++) {
                    if (!getPluginOpt(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_opt.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_plugin_opt.alwaysUseFieldBuilders) {
                    getPluginOptFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.pluginOptBuilder_ == null) {
                    this.pluginOpt_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.pluginOptBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
            }

            public proto_plugin_opt getDefaultInstanceForType() {
                return proto_plugin_opt.getDefaultInstance();
            }

            public proto_plugin_opt build() {
                proto_plugin_opt result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public proto_plugin_opt buildPartial() {
                proto_plugin_opt result = new proto_plugin_opt(this);
                int from_bitField0_ = this.bitField0_;
                if (this.pluginOptBuilder_ == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        this.pluginOpt_ = Collections.unmodifiableList(this.pluginOpt_);
                        this.bitField0_ &= -2;
                    }
                    result.pluginOpt_ = this.pluginOpt_;
                } else {
                    result.pluginOpt_ = this.pluginOptBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof proto_plugin_opt) {
                    return mergeFrom((proto_plugin_opt) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_plugin_opt other) {
                if (other == proto_plugin_opt.getDefaultInstance()) {
                    return this;
                }
                if (this.pluginOptBuilder_ == null) {
                    if (!other.pluginOpt_.isEmpty()) {
                        if (this.pluginOpt_.isEmpty()) {
                            this.pluginOpt_ = other.pluginOpt_;
                            this.bitField0_ &= -2;
                        } else {
                            ensurePluginOptIsMutable();
                            this.pluginOpt_.addAll(other.pluginOpt_);
                        }
                        onChanged();
                    }
                } else if (!other.pluginOpt_.isEmpty()) {
                    if (this.pluginOptBuilder_.isEmpty()) {
                        this.pluginOptBuilder_.dispose();
                        RepeatedFieldBuilder<plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> repeatedFieldBuilder = null;
                        this.pluginOptBuilder_ = null;
                        this.pluginOpt_ = other.pluginOpt_;
                        this.bitField0_ &= -2;
                        if (proto_plugin_opt.alwaysUseFieldBuilders) {
                            repeatedFieldBuilder = getPluginOptFieldBuilder();
                        }
                        this.pluginOptBuilder_ = repeatedFieldBuilder;
                    } else {
                        this.pluginOptBuilder_.addAllMessages(other.pluginOpt_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_plugin_opt parsedMessage = null;
                try {
                    parsedMessage = proto_plugin_opt.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_plugin_opt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensurePluginOptIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.pluginOpt_ = new ArrayList(this.pluginOpt_);
                    this.bitField0_ |= 1;
                }
            }

            public List<plugin_opt> getPluginOptList() {
                if (this.pluginOptBuilder_ == null) {
                    return Collections.unmodifiableList(this.pluginOpt_);
                }
                return this.pluginOptBuilder_.getMessageList();
            }

            public int getPluginOptCount() {
                if (this.pluginOptBuilder_ == null) {
                    return this.pluginOpt_.size();
                }
                return this.pluginOptBuilder_.getCount();
            }

            public plugin_opt getPluginOpt(int index) {
                if (this.pluginOptBuilder_ == null) {
                    return this.pluginOpt_.get(index);
                }
                return this.pluginOptBuilder_.getMessage(index);
            }

            public Builder setPluginOpt(int index, plugin_opt value) {
                if (this.pluginOptBuilder_ != null) {
                    this.pluginOptBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setPluginOpt(int index, plugin_opt.Builder builderForValue) {
                if (this.pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pluginOptBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPluginOpt(plugin_opt value) {
                if (this.pluginOptBuilder_ != null) {
                    this.pluginOptBuilder_.addMessage(value);
                } else if (value != null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPluginOpt(int index, plugin_opt value) {
                if (this.pluginOptBuilder_ != null) {
                    this.pluginOptBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addPluginOpt(plugin_opt.Builder builderForValue) {
                if (this.pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.pluginOptBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPluginOpt(int index, plugin_opt.Builder builderForValue) {
                if (this.pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pluginOptBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllPluginOpt(Iterable<? extends plugin_opt> values) {
                if (this.pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.pluginOpt_);
                    onChanged();
                } else {
                    this.pluginOptBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearPluginOpt() {
                if (this.pluginOptBuilder_ == null) {
                    this.pluginOpt_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.pluginOptBuilder_.clear();
                }
                return this;
            }

            public Builder removePluginOpt(int index) {
                if (this.pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    this.pluginOpt_.remove(index);
                    onChanged();
                } else {
                    this.pluginOptBuilder_.remove(index);
                }
                return this;
            }

            public plugin_opt.Builder getPluginOptBuilder(int index) {
                return (plugin_opt.Builder) getPluginOptFieldBuilder().getBuilder(index);
            }

            public plugin_optOrBuilder getPluginOptOrBuilder(int index) {
                if (this.pluginOptBuilder_ == null) {
                    return this.pluginOpt_.get(index);
                }
                return this.pluginOptBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends plugin_optOrBuilder> getPluginOptOrBuilderList() {
                if (this.pluginOptBuilder_ != null) {
                    return this.pluginOptBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.pluginOpt_);
            }

            public plugin_opt.Builder addPluginOptBuilder() {
                return (plugin_opt.Builder) getPluginOptFieldBuilder().addBuilder(plugin_opt.getDefaultInstance());
            }

            public plugin_opt.Builder addPluginOptBuilder(int index) {
                return (plugin_opt.Builder) getPluginOptFieldBuilder().addBuilder(index, plugin_opt.getDefaultInstance());
            }

            public List<plugin_opt.Builder> getPluginOptBuilderList() {
                return getPluginOptFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> getPluginOptFieldBuilder() {
                RepeatedFieldBuilder<plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> repeatedFieldBuilder = this.pluginOptBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.pluginOptBuilder_ = new RepeatedFieldBuilder<>(this.pluginOpt_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.pluginOpt_ = null;
                }
                return this.pluginOptBuilder_;
            }
        }
    }

    public interface proto_plugin_optOrBuilder extends MessageOrBuilder {
        plugin_opt getPluginOpt(int i);

        int getPluginOptCount();

        List<plugin_opt> getPluginOptList();

        plugin_optOrBuilder getPluginOptOrBuilder(int i);

        List<? extends plugin_optOrBuilder> getPluginOptOrBuilderList();
    }

    public static final class proto_plugin_ack extends GeneratedMessage implements proto_plugin_ackOrBuilder {
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static final int PLUGINLIST_FIELD_NUMBER = 2;
        public static Parser<proto_plugin_ack> PARSER = new AbstractParser<proto_plugin_ack>() {
            public proto_plugin_ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_plugin_ack(input, extensionRegistry);
            }
        };
        private static final proto_plugin_ack defaultInstance = new proto_plugin_ack(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int errCode_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private plugin_list pluginList_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private proto_plugin_ack(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private proto_plugin_ack(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static proto_plugin_ack getDefaultInstance() {
            return defaultInstance;
        }

        public proto_plugin_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private proto_plugin_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.errCode_ = input.readInt32();
                    } else if (tag == 18) {
                        plugin_list.Builder subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.pluginList_.toBuilder();
                        }
                        this.pluginList_ = input.readMessage(plugin_list.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pluginList_);
                            this.pluginList_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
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
            return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_ack.class, Builder.class);
        }

        public Parser<proto_plugin_ack> getParserForType() {
            return PARSER;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasPluginList() {
            return (this.bitField0_ & 2) == 2;
        }

        public plugin_list getPluginList() {
            return this.pluginList_;
        }

        public plugin_listOrBuilder getPluginListOrBuilder() {
            return this.pluginList_;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.pluginList_ = plugin_list.getDefaultInstance();
        }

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
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.pluginList_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.pluginList_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static proto_plugin_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_ack parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static proto_plugin_ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(proto_plugin_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements proto_plugin_ackOrBuilder {
            private int bitField0_;
            private int errCode_;
            private SingleFieldBuilder<plugin_list, plugin_list.Builder, plugin_listOrBuilder> pluginListBuilder_;
            private plugin_list pluginList_ = plugin_list.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_ack.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_plugin_ack.alwaysUseFieldBuilders) {
                    getPluginListFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                if (this.pluginListBuilder_ == null) {
                    this.pluginList_ = plugin_list.getDefaultInstance();
                } else {
                    this.pluginListBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
            }

            public proto_plugin_ack getDefaultInstanceForType() {
                return proto_plugin_ack.getDefaultInstance();
            }

            public proto_plugin_ack build() {
                proto_plugin_ack result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public proto_plugin_ack buildPartial() {
                proto_plugin_ack result = new proto_plugin_ack(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                if (this.pluginListBuilder_ == null) {
                    result.pluginList_ = this.pluginList_;
                } else {
                    result.pluginList_ = this.pluginListBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof proto_plugin_ack) {
                    return mergeFrom((proto_plugin_ack) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_plugin_ack other) {
                if (other == proto_plugin_ack.getDefaultInstance()) {
                    return this;
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasPluginList()) {
                    mergePluginList(other.getPluginList());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (hasErrCode()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_plugin_ack parsedMessage = null;
                try {
                    parsedMessage = proto_plugin_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_plugin_ack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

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

            public boolean hasPluginList() {
                return (this.bitField0_ & 2) == 2;
            }

            public plugin_list getPluginList() {
                if (this.pluginListBuilder_ == null) {
                    return this.pluginList_;
                }
                return this.pluginListBuilder_.getMessage();
            }

            public Builder setPluginList(plugin_list value) {
                if (this.pluginListBuilder_ != null) {
                    this.pluginListBuilder_.setMessage(value);
                } else if (value != null) {
                    this.pluginList_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setPluginList(plugin_list.Builder builderForValue) {
                if (this.pluginListBuilder_ == null) {
                    this.pluginList_ = builderForValue.build();
                    onChanged();
                } else {
                    this.pluginListBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergePluginList(plugin_list value) {
                if (this.pluginListBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.pluginList_ == plugin_list.getDefaultInstance()) {
                        this.pluginList_ = value;
                    } else {
                        this.pluginList_ = plugin_list.newBuilder(this.pluginList_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.pluginListBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearPluginList() {
                if (this.pluginListBuilder_ == null) {
                    this.pluginList_ = plugin_list.getDefaultInstance();
                    onChanged();
                } else {
                    this.pluginListBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public plugin_list.Builder getPluginListBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (plugin_list.Builder) getPluginListFieldBuilder().getBuilder();
            }

            public plugin_listOrBuilder getPluginListOrBuilder() {
                if (this.pluginListBuilder_ != null) {
                    return this.pluginListBuilder_.getMessageOrBuilder();
                }
                return this.pluginList_;
            }

            private SingleFieldBuilder<plugin_list, plugin_list.Builder, plugin_listOrBuilder> getPluginListFieldBuilder() {
                if (this.pluginListBuilder_ == null) {
                    this.pluginListBuilder_ = new SingleFieldBuilder<>(getPluginList(), getParentForChildren(), isClean());
                    this.pluginList_ = null;
                }
                return this.pluginListBuilder_;
            }
        }
    }

    public interface proto_plugin_ackOrBuilder extends MessageOrBuilder {
        int getErrCode();

        plugin_list getPluginList();

        plugin_listOrBuilder getPluginListOrBuilder();

        boolean hasErrCode();

        boolean hasPluginList();
    }

    private static final Descriptors.Descriptor internal_static_plugin_list_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_plugin_list_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_plugin_opt_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_plugin_opt_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_plugin_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_plugin_t_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_proto_plugin_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_proto_plugin_ack_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_proto_plugin_opt_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_proto_plugin_opt_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0011uc_m_plugin.proto\"y\n\bplugin_t\u0012\u0013\n\u000bplugin_name\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eplugin_version\u0018\u0002 \u0001(\t\u0012\u0010\n\bpriority\u0018\u0003 \u0001(\u0005\u0012\u0014\n\finstall_time\u0018\u0004 \u0001(\t\u0012\u0018\n\u0010in_the_operation\u0018\u0005 \u0001(\u0005\")\n\u000bplugin_list\u0012\u001a\n\u0007plugins\u0018\u0001 \u0003(\u000b2\t.plugin_t\"P\n\nplugin_opt\u0012\u000b\n\u0003opt\u0018\u0001 \u0002(\u0005\u0012\u0010\n\bpriority\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bpkg_name\u0018\u0003 \u0002(\t\u0012\u0011\n\tparameter\u0018\u0004 \u0001(\t\"3\n\u0010proto_plugin_opt\u0012\u001f\n\nplugin_opt\u0018\u0001 \u0003(\u000b2\u000b.plugin_opt\"F\n\u0010proto_plugin_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012 \n\npluginList\u0018\u0002 \u0001(\u000b2\f.plugin_list"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMPlugin.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor[] fileDescriptorArr = new Descriptors.FileDescriptor[0];
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, fileDescriptorArr, assigner);
        internal_static_plugin_t_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_plugin_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_plugin_t_descriptor, new String[]{"PluginName", "PluginVersion", "Priority", "InstallTime", "InTheOperation"});
        internal_static_plugin_list_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_plugin_list_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_plugin_list_descriptor, new String[]{"Plugins"});
        internal_static_plugin_opt_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_plugin_opt_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_plugin_opt_descriptor, new String[]{"Opt", "Priority", "PkgName", "Parameter"});
        internal_static_proto_plugin_opt_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_proto_plugin_opt_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_proto_plugin_opt_descriptor, new String[]{"PluginOpt"});
        internal_static_proto_plugin_ack_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_proto_plugin_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_proto_plugin_ack_descriptor, new String[]{"ErrCode", "PluginList"});
    }
}
