package com.talratra.guang.base.net.proto.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** The protobuf envelope of the protobuf requests: message Response { int32 code = 1; string msg = 2; bytes data = 3; }. */
public final class NetProtobuf {

    private NetProtobuf() {
    }

    public static final class Response {
        private final int code;
        private final String msg;
        private final ByteString data;

        public Response(int code, String msg, ByteString data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Response parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int code = 0;
            String msg = "";
            ByteString data = ByteString.EMPTY;
            try {
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    switch (tag) {
                        case 8: code = in.readInt32(); break;
                        case 18: msg = in.readStringRequireUtf8(); break;
                        case 26: data = in.readBytes(); break;
                        default: if (!in.skipField(tag)) return new Response(code, msg, data);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return new Response(code, msg, data);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            try {
                if (code != 0) out.writeInt32(1, code);
                if (!msg.isEmpty()) out.writeString(2, msg);
                if (!data.isEmpty()) out.writeBytes(3, data);
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public ByteString getData() {
            return data;
        }
    }
}
