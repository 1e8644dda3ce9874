package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.router.network.net.data.protocal.body.Protocal0001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0101Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0102Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0103Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0104Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0105Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0106Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0107Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0108Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0109Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0110Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0112Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0114Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0115Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0116Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0118Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0119Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0120Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0200Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0324Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0353Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcDev;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCommon;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that turn protobuf or JSON response bytes into protocol parser objects.
 */
public class NetParser {
    private static final String TAG = "NetParser";

    /**
     * Reads resp_code from a JSON reply. Bad JSON or a missing key yields 4098 instead of
     * throwing.
     */
    public static short responseCodeParserJson(String info) {
        int resCode;
        try {
            JSONObject txRxJson = new JSONObject(info);
            resCode = txRxJson.getInt("resp_code");
        } catch (JSONException e) {
            e.printStackTrace();
            resCode = 4098;
        }
        // The narrowing cast keeps only the low 16 bits. For example, 70000 comes back as 4464,
        // because 70000 - 65536 = 4464.
        return (short) resCode;
    }
    /**
     * Type codes 10 to 13 are folded into status 0 to 3, and resp_code is reset to 0 for them. Any
     * other type code stays in resp_code and status is left at its default.
     */
    public static Protocal0001Parser protocal0001ParserProtoBuf(byte[] info) {
        Protocal0001Parser parser = new Protocal0001Parser();
        try {
            UcMCommon.failure_msg_t msg = UcMCommon.failure_msg_t.parseFrom(info);
            parser.resp_code = (short) msg.getTypeCode();
            parser.err_msg = msg.getErrMsg();
            switch (parser.resp_code) {
                case 10:
                    parser.status = 0;
                    parser.resp_code = 0;
                    break;
                case 11:
                    parser.status = 1;
                    parser.resp_code = 0;
                    // Only code 11 fills pos and time, and only code 12 fills the download fields.
                    // For other codes update_status keeps its defaults.
                    parser.update_status.pos = msg.getWaitingInfo().getPos();
                    parser.update_status.time = msg.getWaitingInfo().getTime();
                    break;
                case 12:
                    parser.status = 2;
                    parser.resp_code = 0;
                    parser.update_status.fw_size = msg.getFwDownloadInfo().getFwSize();
                    parser.update_status.recved = msg.getFwDownloadInfo().getRecved();
                    parser.update_status.sec_left = msg.getFwDownloadInfo().getSecLeft();
                    break;
                case 13:
                    parser.status = 3;
                    parser.resp_code = 0;
                    break;
            }
            LogUtil.v(TAG, "verbose++" + msg.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return parser;
        }
        return parser;
    }


    /**
     * The protobuf answer sizes the parser by the number of supported-mode flags. If the bytes do
     * not parse as proto_sys_common_ack, they are read as JSON and only resp_code is kept.
     */
    public static Protocal0100Parser protocal0100ParserProtoBuf(byte[] info) {
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            int supportMode = msg.getBasic().getSuptModFlagCount();
            Protocal0100Parser parser = new Protocal0100Parser(supportMode);
            parser.resp_code = (short) msg.getErrCode();
            parser.firm = msg.getBasic().getProduct().getFirm();
            parser.hard_ver = msg.getBasic().getProduct().getHardVer();
            parser.model = msg.getBasic().getProduct().getModel();
            parser.relase_date = msg.getBasic().getProduct().getReleaseDate();
            parser.soft_ver = msg.getBasic().getProduct().getSoftVer();
            parser.guide_done = msg.getBasic().getInit().getGuideDone();
            parser.sn = msg.getBasic().getSn();
            parser.wifi_mode = msg.getBasic().getWlMode().getNumber();
            parser.wanType = msg.getBasic().getSuptWanType();
            parser.dev_mode = msg.getBasic().getDevMode().getNumber();
            parser.mesh_id = msg.getBasic().getMeshId();
            // is_mqtt is true only when the field equals exactly 1. Any other value, including 2,
            // gives false.
            parser.skip_fast_set = msg.getBasic().getSkipFastSet();
            parser.is_mqtt = msg.getBasic().getIsMqtt() == 1;
            // When ssid is absent it keeps the parser's default. When work_mode or pldt are absent
            // they become -1, so callers can tell absent from zero.
            if (msg.getBasic().hasSsid()) {
                parser.ssid = msg.getBasic().getSsid();
            }
            if (msg.getBasic().hasWorkMode()) {
                parser.work_mode = msg.getBasic().getWorkMode();
            } else {
                parser.work_mode = -1;
            }
            if (msg.getBasic().hasPldt()) {
                parser.pldt = msg.getBasic().getPldt();
            } else {
                parser.pldt = -1;
            }
            for (int i = 0; i < supportMode; i++) {
                // Only the first three commands of each mode are copied. Each mode flag must carry
                // at least three, or getSuptCmd throws past the end of the list.
                for (int j = 0; j < 3; j++) {
                    parser.modes[i].cmd[j] = msg.getBasic().getSuptModFlag(i).getSuptCmd(j);
                }
            }
            return parser;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // Fallback for a non-protobuf reply. It uses a one-slot parser and takes resp_code from
        // the UTF-8 JSON body. If the JSON fails, resp_code stays at its default.
        Protocal0100Parser parser = new Protocal0100Parser(1);
        Protocal0100Parser parserTemp = new Protocal0100Parser();
        String info_res = EncodingUtils.getString(info, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jsonObject = new JSONObject(info_res);
            parserTemp.resp_code = (short) jsonObject.getInt("resp_code");
            parser.resp_code = parserTemp.resp_code;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Each proto_sys_common_ack method below follows one pattern. It parses the ack, narrows
     * err_code to short, and copies only the fields that request uses. On
     * InvalidProtocolBufferException it returns a parser with default fields, never null.
     */
    public static Protocal0101Parser protocal0101ParserProtoBuf(byte[] info) {
        Protocal0101Parser parser = new Protocal0101Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            // Absent sub-messages read as protobuf default instances, so missing cpu, memory or
            // time fields arrive as zeros.
            parser.curr_idle = msg.getAdvance().getCpuInfo().getCurrIdle();
            parser.max_freq = msg.getAdvance().getCpuInfo().getMaxFreq();
            parser.total = msg.getAdvance().getMemInfo().getTotal();
            parser.used = msg.getAdvance().getMemInfo().getUsed();
            parser.uptime = msg.getAdvance().getUptime();
            parser.systime = msg.getAdvance().getSystime();
            parser.time_zone = msg.getAdvance().getTimeZone();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0102Parser protocal0102ParserProtoBuf(byte[] info) {
        Protocal0102Parser parser = new Protocal0102Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0103Parser protocal0103ParserProtoBuf(byte[] info) {
        Protocal0103Parser parser = new Protocal0103Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0104Parser protocal0104ParserProtoBuf(byte[] info) {
        Protocal0104Parser parser = new Protocal0104Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0105Parser protocal0105ParserProtoBuf(byte[] info) {
        Protocal0105Parser parser = new Protocal0105Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.authkey = msg.getKey().getAppAuthkey();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0106Parser protocal0106ParserProtoBuf(byte[] info) {
        Protocal0106Parser parser = new Protocal0106Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0107Parser protocal0107ParserProtoBuf(byte[] info) {
        Protocal0107Parser parser = new Protocal0107Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            // The whole sub-message is handed over. Protobuf getters return a default instance
            // rather than null when the field is unset.
            parser.setProto_schedule_reboot_info(msg.getScheduleReboot());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0108Parser protocal0108ParserProtoBuf(byte[] info) {
        Protocal0108Parser parser = new Protocal0108Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0109Parser protocal0109ParserProtoBuf(byte[] info) {
        Protocal0109Parser parser = new Protocal0109Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_lte_traffic(msg.getLteTraffic());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * From here on the suffix in the method name gives the last two digits in hex, while the class
     * name gives them in decimal. For example, 0x0a is 10, so protocal010a returns
     * Protocal0110Parser, and 0x14 is 20, so protocal0114 returns Protocal0120Parser. Look a
     * method up by its return type, not by its name.
     */
    public static Protocal0110Parser protocal010aParserProtoBuf(byte[] info) {
        Protocal0110Parser parser = new Protocal0110Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0111Parser protocal010bParserProtoBuf(byte[] info) {
        Protocal0111Parser parser = new Protocal0111Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_sim_err_num(msg.getSimErrNum());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0112Parser protocal010cParserProtoBuf(byte[] info) {
        Protocal0112Parser parser = new Protocal0112Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_resp_set_sim_pin(msg.getRespSetSimPin());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0113Parser protocal010dParserProtoBuf(byte[] info) {
        Protocal0113Parser parser = new Protocal0113Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_internet_info(msg.getInternetInfo());

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0114Parser protocal010eParserProtoBuf(byte[] info) {
        Protocal0114Parser parser = new Protocal0114Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0115Parser protocal010fParserProtoBuf(byte[] info) {
        Protocal0115Parser parser = new Protocal0115Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0116Parser protocal0110ParserProtoBuf(byte[] info) {
        Protocal0116Parser parser = new Protocal0116Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0117Parser protocal0111ParserProtoBuf(byte[] info) {
        Protocal0117Parser parser = new Protocal0117Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setFailover_message(msg.getFailoverMessage());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0118Parser protocal0112ParserProtoBuf(byte[] info) {
        Protocal0118Parser parser = new Protocal0118Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setSys_port_info_s(msg.getPortInfo());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0119Parser protocal0113ParserProtoBuf(byte[] info) {
        Protocal0119Parser parser = new Protocal0119Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
            parser.setProto_band_info(msg.getBandInfo());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    public static Protocal0120Parser protocal0114ParserProtoBuf(byte[] info) {
        Protocal0120Parser parser = new Protocal0120Parser();
        try {
            UcMSystem.proto_sys_common_ack msg = UcMSystem.proto_sys_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * Unlike the 01xx methods, this one parses a dev_common_ack, and only its error code is kept.
     */
    public static Protocal0200Parser protocal0200ParserProtoBuf(byte[] info) {
        Protocal0200Parser parser = new Protocal0200Parser();
        try {
            UcDev.dev_common_ack msg = UcDev.dev_common_ack.parseFrom(info);
            parser.resp_code = (short) msg.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * The suffix 0312 is hex for the class's 0318, because 0x12 is 18. resp_code is set to 0 only
     * after the account has parsed. If parsing fails, the parser keeps its default fields.
     */
    public static Protocal0318Parser protocal0312ParserProtoBuf(byte[] info) {
        Protocal0318Parser parser = new Protocal0318Parser();
        try {
            UcMCloudManage.cloud_account msg = UcMCloudManage.cloud_account.parseFrom(info);
            parser.account = msg.getAccount();
            parser.resp_code = 0;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * The suffix 0318 is hex for the class's 0324, because 0x18 is 24. The method tries protobuf
     * first and falls back to reading only resp_code from a JSON body.
     */
    public static Protocal0324Parser protocal0318ParserProtoBuf(byte[] info) {
        try {
            UcMOlUpgrade.version_info_t msg = UcMOlUpgrade.version_info_t.parseFrom(info);
            int num = msg.getDescInfoCount();
            // The first description block's count sizes every row. The message must hold at least
            // one block, and each block needs at least that many lines. A shorter list throws
            // IndexOutOfBoundsException, which the protobuf catch does not handle.
            int decp = msg.getDescInfo(0).getDescriptionCount();
            Protocal0324Parser parser = new Protocal0324Parser(num,decp);
            parser.resp_code = 0;
            for (int i=0;i<num;i++){
                for (int j=0;j<decp;j++){
                    parser.description[i][j] = msg.getDescInfo(i).getDescription(j);
                }
            }
            parser.fw_size = msg.getFwSize();
            parser.new_fw_ver = msg.getNewestFwVer();
            return parser;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // Fallback when the bytes are not a version_info_t. The bytes are decoded as UTF-8 JSON
        // into a 1 by 1 parser that carries only resp_code. If the JSON also fails or has no
        // resp_code, resp_code keeps its default.
        Protocal0324Parser parser = new Protocal0324Parser(1,1);
        Protocal0324Parser parserTemp = new Protocal0324Parser(1,1);
        String info_res = EncodingUtils.getString(info, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jsonObject = new JSONObject(info_res);
            parserTemp.resp_code = (short) jsonObject.getInt("resp_code");
            parser.resp_code = parserTemp.resp_code;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parser;
    }

    /**
     * The suffix 0335 is hex for the class's 0353, because 0x35 is 53.
     */
    public static Protocal0353Parser protocal0335ParserProtoBuf(byte[] info) {
        Protocal0353Parser parser = new Protocal0353Parser();
        try {
            UcMOlSpeedtest.speedtest_info msg = UcMOlSpeedtest.speedtest_info.parseFrom(info);
            // resp_code is filled from the direction field here, not from an error code.
            parser.resp_code = (short) msg.getDirection();
            parser.down_speed = msg.getDownSpeed();
            parser.up_speed = msg.getUpSpeed();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return parser;
    }

}
