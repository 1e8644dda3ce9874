/*
 * Holds the app's shared protocol and configuration values as compile-time constants, plus a few
 * mutable static fields. Nested classes group short command codes for request and answer message
 * pairs, a second numbering of protobuf message types, and module codes. Other nested classes hold
 * small int or string code sets for connections, hosts, speed limits, blocking and USB file
 * operations and errors. Nested enums give ordered link, result, device and firmware states.
 * Top-level fields carry ports, host names, URL and path strings, and runtime values such as the
 * phone MAC, UUID and USB session strings, which any class can reassign, so they act as
 * process-wide shared state.
 */
package com.obrelor.router.network.net.constants;

/**
 * Declared final so it cannot be subclassed; every member is static, so callers reach each value
 * through the class name and need no instance.
 */
public final class Constants {

    /**
     * NODE_STATUS_ONLINE, G0_AP_STATUS_ONLINE and NODE_ROLE_MPP all equal 1, so a raw int of 1
     * cannot say which of them it came from; compare against the constant that belongs to the
     * field being checked.
     */
    public final static int NODE_STATUS_ONLINE=1;
    public final static int G0_AP_STATUS_ONLINE = 1;
    public final static int NODE_ROLE_MPP = 1;
    /**
     * A static final String with a literal initializer is a constant variable in Java, so its text
     * is inlined into every class that reads it, and changing it means recompiling those classes
     * as well.
     */
    public final static String DOWNLOAD_SITE= "http://files.vendor.example/down/app";

    /**
     * API_LEVEL is an int constant of 2 and is inlined into callers at compile time, like the
     * other final primitives here.
     */
    public final static int API_LEVEL = 2;

    /**
     * Most requests end in _Q or _REQ, and their answer code is the next value up, as the trailing
     * qid/aid notes record: ROUTER_LIST_Q 0x00C9 is answered by ROUTER_LIST_A 0x00CA. A code whose
     * note gives 0x00 after --url has no answer code paired with it. Each value is an int literal
     * narrowed to short, which Java allows only because it fits the short range; the largest here,
     * 0x0158, is 344.
     */
    public static final class CMD {
        /** 方向网络设计相关控制协议和控制命令 */
        public static final short FAIL                                                                              = 0x0001;   // 失败
        /*Echo*/
        public static final short CMD_ECHO_Q                                                                        = 0x0065; // (qid : 0x0065 --url 0x0066)
        /**
         * The echo pair follows the plus-one rule: request 0x0065 (101) and answer 0x0066 (102).
         */
        public static final short CMD_ECHO_A                                                                        = 0x0066; // (aid : 0x0066)

        /**
         * Codes are not declared in numeric order; this block at 0x00C9 comes before
         * APP_CLOUD_AUTH_Q at 0x000E further down, so find a free value by scanning every entry,
         * not by looking at the last one.
         */
        public static final short ROUTER_LIST_Q                                                                     = 0x00C9; // (qid : 0x00C9 --url 0x00CA)
        public static final short ROUTER_LIST_A                                                                     = 0x00CA; // (aid : 0x00CA)

        /**
         * BIND_ROUTE_Q and BIND_ROUTE_A take 0x00D3 and 0x00D4, and DIRECT_INFO takes the very
         * next value, 0x00D5, so this run has no room left between them.
         */
        public static final short BIND_ROUTE_Q                                                                      = 0x00D3; // (qid : 0x00D3 --url 0x00D4)
        public static final short BIND_ROUTE_A                                                                      = 0x00D4; // (aid : 0x00D4)

        /**
         * WHERE_ROUTER at 0x00E8 and 0x00E9 sits just below APP_DIRECT_AUTH at 0x00EA and 0x00EB,
         * and the VA codes carry on from 0x00EC, so the whole range 0x00E8 to 0x00F3 is taken
         * without gaps.
         */
        public static final short WHERE_ROUTER_Q                                                                    = 0x00E8; // (qid : 0x00E8 --url 0x00E9)
        public static final short WHERE_ROUTER_A                                                                    = 0x00E9; // (aid : 0x00E9)

        /**
         * Its note lists 0x00 in the answer slot, so no answer code is paired with DIRECT_INFO
         * here.
         */
        public static final short DIRECT_INFO                                                                       = 0x00D5; // (qid : 0x00D5 --url 0x00)

        /*注册和验证码相关*/
        /*发送SMS验证码*/
        public static final short VA_SMS_REQ                                                                        = 0x00EC; // (qid : 0x00EC --url 0x00ED)
        /**
         * SMS request and response (0x00EC, 0x00ED), SMS match (0x00EE, 0x00EF), email (0x00F0,
         * 0x00F1) and password reset (0x00F2, 0x00F3) form one unbroken run of request and answer
         * pairs.
         */
        public static final short VA_SMS_RESP                                                                       = 0x00ED; // (aid : 0x00ED)
        /*验证SMS验证码*/
        public static final short VA_SMS_MATCH_REQ                                                                  = 0x00EE; // (qid : 0x00EE --url 0x00EF)
        public static final short VA_SMS_MATCH_RESP                                                                 = 0x00EF; // (aid : 0x00EF)
        /*Email验证码*/
        public static final short VA_EMAIL_REQ                                                                      = 0x00F0; // (qid : 0x00F0 --url 0x00F1)
        public static final short VA_EMAIL_RESP                                                                     = 0x00F1; // (aid : 0x00F1)
        /*密码重设*/
        public static final short VA_UPDATE_PASSWORD_REQ                                                            = 0x00F2; // (qid : 0x00F2 --url 0x00F3)
        public static final short VA_UPDATE_PASSWORD_RESP                                                           = 0x00F3; // (aid : 0x00F3)

        /*APNS路由器相关*/
        public static final short CMD_APNS_REGISTER_Q                                                               = 0x0109; // (qid : 0x0109 --url 0x010A)
        /**
         * The APNS register pair keeps the plus-one rule: request 0x0109, answer 0x010A.
         */
        public static final short CMD_APNS_REGISTER_A                                                               = 0x010A; // (qid : 0x010A)
        /**
         * CMD_APNS_UNREGISTER at 0x010B lists no answer in its note, while CMD_APNS_UNREGISTER_A
         * is declared separately at 0x0119, so for unregister the answer is not request plus one.
         */
        public static final short CMD_APNS_UNREGISTER                                                               = 0x010B; // (qid : 0x010B --url 0x00)
        public static final short CMD_APNS_MSG_PUSH                                                                 = 0x010C; // (qid : 0x010C --url 0x00)
        /**
         * CMD_APNS_MSG_PUSH_RESP is 0x0113, not 0x010D, so the push code at 0x010C and its
         * response are not adjacent.
         */
        public static final short CMD_APNS_MSG_PUSH_RESP                                                            = 0x0113; // (qid : 0x0113 --url 0x00)
        public static final short CMD_APNS_UNREGISTER_A                                                             = 0x0119; // (qid : 0x0119 --url 0x00)

        /*APP相关*/
        public static final short APP_CLOUD_AUTH_Q                                                                  = 0x000E; // (qid : 0x000E --url 0x000F)
        /**
         * APP_CLOUD_AUTH Q, A, K and L use the four consecutive codes 0x000E to 0x0011; only Q
         * names an answer (A), and K and L list 0x00.
         */
        public static final short APP_CLOUD_AUTH_A                                                                  = 0x000F; // (qid : 0x000F --url 0x00)
        public static final short APP_CLOUD_AUTH_K                                                                  = 0x0010; // (qid : 0x0010 --url 0x00)
        public static final short APP_CLOUD_AUTH_L                                                                  = 0x0011; // (qid : 0x0011 --url 0x00)

        /**
         * APP_ENCRYPT Q, A, K and L continue straight on at 0x0012 to 0x0015 with the same layout,
         * so codes 0x000E through 0x0015 are all taken.
         */
        public static final short APP_ENCRYPT_Q                                                                     = 0x0012; // (qid : 0x0012 --url 0x0013)
        public static final short APP_ENCRYPT_A                                                                     = 0x0013; // (aid : 0x0013)
        public static final short APP_ENCRYPT_K                                                                     = 0x0014; // (qid : 0x0014 --url 0x00)
        public static final short APP_ENCRYPT_L                                                                     = 0x0015; // (qid : 0x0015 --url 0x00)

        /**
         * APP_DIRECT_AUTH_Q 0x00EA is answered by APP_DIRECT_AUTH_A 0x00EB, filling the slot
         * between WHERE_ROUTER and the VA block.
         */
        public static final short APP_DIRECT_AUTH_Q                                                                 = 0x00EA; // (qid : 0x00EA --url 0x00EB)
        public static final short APP_DIRECT_AUTH_A                                                                 = 0x00EB; // (aid : 0x00EB)

        /*APP信息获取*/
        public static final short APP_NEW_VER_Q                                                                     = 0x0105; // (qid : 0x0105 --url 0x0106)
        /**
         * APP_NEW_VER uses 0x0105 and 0x0106, the same numbers as ProtoBuf.PROTOBUF0105 and
         * PROTOBUF0106; a bare short does not reveal which set it belongs to, so the set must come
         * from context.
         */
        public static final short APP_NEW_VER_A                                                                     = 0x0106; // (aid : 0x0106)

        /*客户账号*/
        public static final short ACCOUNT_CONFIG_Q                                                                  = 0x011A; // (qid : 0x011A --url 0x011B)
        /**
         * ACCOUNT_CONFIG_Q 0x011A is answered by ACCOUNT_CONFIG_A 0x011B under the plus-one rule.
         */
        public static final short ACCOUNT_CONFIG_A                                                                  = 0x011B; // (aid : 0x011B)

        /*调用SN列表删除接口*/
        public static final short APP_SN_LIST_DEL_Q                                                                 = 0x00F6; // (qid : 0x00F6 --url 0x00F7)
        /**
         * The SN list delete pair takes 0x00F6 and 0x00F7, two above the end of the VA run at
         * 0x00F3.
         */
        public static final short APP_SN_LIST_DEL_A                                                                 = 0x00F7; // (aid : 0x00F7)

        /**
         * ACCOUNT_CONFIG_K is declared before ACCOUNT_CONFIG_U even though its value, 0x011D, is
         * one above U's.
         */
        public static final short ACCOUNT_CONFIG_K                                                                  = 0x011D; // (qid : 0x011D --url 0x00)

        /**
         * ACCOUNT_CONFIG_U at 0x011C names 0x011D as its answer, which is the value of
         * ACCOUNT_CONFIG_K, so a reply to U carries the same code as K.
         */
        public static final short ACCOUNT_CONFIG_U                                                                  = 0x011C; // (qid : 0x011C --url 0x011D)

        public static final short APP_THIRD_PARTY_LOGIN_Q                                                           = 0x0129; // (qid : 0x0129 --url 0x012A)
        /**
         * The third-party login pair uses 0x0129 and 0x012A.
         */
        public static final short APP_THIRD_PARTY_LOGIN_A                                                           = 0x012A; // (aid : 0x012A)

        public static final short MESH_BIND_ROUTE_Q                                                                 = 0x012B; // (qid : 0x012B --url 0x012C)
        /**
         * MESH_BIND_ROUTE follows directly at 0x012B and 0x012C, separate from BIND_ROUTE at
         * 0x00D3 and 0x00D4.
         */
        public static final short MESH_BIND_ROUTE_A                                                                 = 0x012C; // (aid : 0x012C)

        public static final short APP_CLOUD_DEV_RENAME_Q                                                            = 0x0153; // (qid : 0x0153 --url 0x0154)
        /**
         * The rename pair takes 0x0153 and 0x0154, three above the shared-account block that ends
         * at 0x0151.
         */
        public static final short APP_CLOUD_DEV_RENAME_A                                                            = 0x0154; // (aid : 0x0154)

        /**
         * CMD_APP_COMMON_Q and _A carry no note but keep the plus-one spacing, 0x0157 and 0x0158;
         * 0x0158 is the highest code in CMD.
         */
        public static final short CMD_APP_COMMON_Q                                                                  = 0x0157;
        public static final short CMD_APP_COMMON_A                                                                  = 0x0158;

        /**
         * The shared-account block holds six consecutive codes, 0x014C to 0x0151, as three pairs
         * that each differ by one: Q and A, ADD and ADD_SUC, DEL and DEL_SUC.
         */
        public static final short APP_SHARED_ACCOUNT_Q                                                              = 0x014C;
        public static final short APP_SHARED_ACCOUNT_A                                                              = 0x014D;
        public static final short APP_SHARED_ACCOUNT_ADD                                                            = 0x014E;
        public static final short APP_SHARED_ACCOUNT_ADD_SUC                                                        = 0x014F;
        public static final short APP_SHARED_ACCOUNT_DEL                                                            = 0x0150;
        public static final short APP_SHARED_ACCOUNT_DEL_SUC                                                        = 0x0151;
    }

    /**
     * Each name's four digits are two decimal numbers that become the two bytes of the value:
     * PROTOBUF0510 splits into 05 and 10, giving high byte 0x05 and low byte 0x0A, so 0x050A;
     * PROTOBUF2800 gives 28 as 0x1C, so 0x1C00. Apply this rule when adding one, since the name
     * suffix and the hex digits look the same only while both parts stay below 10.
     */
    public static final class ProtoBuf {
        /**
         * PROTOCAL_NULL is -1, which reads as 0xFFFF as an unsigned 16-bit value; every other
         * value in this class is positive, so it cannot match a real type.
         */
        public static final short PROTOCAL_NULL	= -1;

        /**
         * PROTOBUF0001 holds 0x0001, the same value as CMD.FAIL, even though the two sit in
         * different sets.
         */
        public static final short PROTOBUF0001	= 0x0001;

        /**
         * Group 01 runs without gaps from 0x0100 to 0x0108.
         */
        public static final short PROTOBUF0100    = 0x0100;
        public static final short PROTOBUF0101    = 0x0101;
        public static final short PROTOBUF0102    = 0x0102;
        public static final short PROTOBUF0103    = 0x0103;
        public static final short PROTOBUF0104    = 0x0104;
        public static final short PROTOBUF0105    = 0x0105;
        public static final short PROTOBUF0106    = 0x0106;
        public static final short PROTOBUF0107    = 0x0107;
        public static final short PROTOBUF0108    = 0x0108;

        public static final short PROTOBUF0200    = 0x0200;
        public static final short PROTOBUF0201    = 0x0201;

        /**
         * Group 03 is sparse, with only the listed indexes present, and every one shows the
         * decimal-to-hex rule: 18 becomes 0x12, 53 becomes 0x35, 88 becomes 0x58.
         */
        public static final short PROTOBUF0318    = 0x0312;
        public static final short PROTOBUF0320    = 0x0314;
        public static final short PROTOBUF0324    = 0x0318;
        public static final short PROTOBUF0328    = 0x031C;
        public static final short PROTOBUF0332    = 0x0320;
        public static final short PROTOBUF0353    = 0x0335;
        public static final short PROTOBUF0354    = 0x0336;
        public static final short PROTOBUF0388    = 0x0358;

        public static final short PROTOBUF0400    = 0x0400;
        public static final short PROTOBUF0401    = 0x0401;
        public static final short PROTOBUF0402    = 0x0402;

        public static final short PROTOBUF0500    = 0x0500;
        public static final short PROTOBUF0501    = 0x0501;
        public static final short PROTOBUF0502    = 0x0502;
        public static final short PROTOBUF0503    = 0x0503;
        public static final short PROTOBUF0504    = 0x0504;
        public static final short PROTOBUF0505    = 0x0505;
        public static final short PROTOBUF0506    = 0x0506;
        public static final short PROTOBUF0507    = 0x0507;
        public static final short PROTOBUF0509    = 0x0509;
        /**
         * PROTOBUF0510 is 0x050A, the first entry where the suffix and hex digits differ; index 08
         * is absent from this group.
         */
        public static final short PROTOBUF0510    = 0x050A;

        public static final short PROTOBUF0600    = 0x0600;
        public static final short PROTOBUF0601    = 0x0601;
        public static final short PROTOBUF0602    = 0x0602;
        public static final short PROTOBUF0603    = 0x0603;
        public static final short PROTOBUF0604    = 0x0604;
        public static final short PROTOBUF0605    = 0x0605;
        /**
         * Index 06 is absent between PROTOBUF0605 and PROTOBUF0607, so 0x0606 is unused here.
         */
        public static final short PROTOBUF0607    = 0x0607;

        public static final short PROTOBUF0700    = 0x0700;
        public static final short PROTOBUF0701    = 0x0701;
        public static final short PROTOBUF0702    = 0x0702;
        public static final short PROTOBUF0703    = 0x0703;
        public static final short PROTOBUF0704    = 0x0704;
        public static final short PROTOBUF0705    = 0x0705;

        /**
         * Group 08 holds only indexes 06 and 07.
         */
        public static final short PROTOBUF0806    = 0x0806;
        public static final short PROTOBUF0807    = 0x0807;

        public static final short PROTOBUF0900    = 0x0900;
        public static final short PROTOBUF0901    = 0x0901;
        public static final short PROTOBUF0902    = 0x0902;
        public static final short PROTOBUF0903    = 0x0903;
        public static final short PROTOBUF0904    = 0x0904;
        public static final short PROTOBUF0905    = 0x0905;
        public static final short PROTOBUF0906    = 0x0906;
        public static final short PROTOBUF0907    = 0x0907;
        public static final short PROTOBUF0908    = 0x0908;
        public static final short PROTOBUF0909    = 0x0909;
        /**
         * Indexes 10 to 12 become 0x090A to 0x090C, so the value run stays contiguous from 0x0900
         * to 0x090C.
         */
        public static final short PROTOBUF0910    = 0x090A;
        public static final short PROTOBUF0911    = 0x090B;
        public static final short PROTOBUF0912    = 0x090C;

        /**
         * From group 10 on, the high byte always differs from the name's first two digits: 10 is
         * 0x0A, 11 is 0x0B, and so on.
         */
        public static final short PROTOBUF1000    = 0x0A00;
        public static final short PROTOBUF1001    = 0x0A01;
        public static final short PROTOBUF1002    = 0x0A02;
        public static final short PROTOBUF1003    = 0x0A03;

        public static final short PROTOBUF1100    = 0x0B00;
        public static final short PROTOBUF1101    = 0x0B01;
        public static final short PROTOBUF1102    = 0x0B02;
        public static final short PROTOBUF1103    = 0x0B03;
        public static final short PROTOBUF1104    = 0x0B04;
        public static final short PROTOBUF1105    = 0x0B05;
        public static final short PROTOBUF1106    = 0x0B06;

        public static final short PROTOBUF1200    = 0x0C00;
        public static final short PROTOBUF1201    = 0x0C01;
        public static final short PROTOBUF1202    = 0x0C02;

        public static final short PROTOBUF1300    = 0x0D00;
        public static final short PROTOBUF1301    = 0x0D01;
        public static final short PROTOBUF1302    = 0x0D02;
        public static final short PROTOBUF1303    = 0x0D03;

        public static final short PROTOBUF1400    = 0x0E00;

        public static final short PROTOBUF1500    = 0x0F00;
        public static final short PROTOBUF1501    = 0x0F01;
        public static final short PROTOBUF1502    = 0x0F02;
        public static final short PROTOBUF1503    = 0x0F03;
        public static final short PROTOBUF1504    = 0x0F04;
        public static final short PROTOBUF1505    = 0x0F05;

        /**
         * The uppercase 0X prefix means the same as 0x in Java; group 16 maps to high byte 0x10.
         */
        public static final short PROTOBUF1600    = 0X1000;
        public static final short PROTOBUF1601    = 0X1001;
        public static final short PROTOBUF1602    = 0X1002;
        public static final short PROTOBUF1603    = 0X1003;
        public static final short PROTOBUF1604    = 0X1004;
        public static final short PROTOBUF1605    = 0X1005;
        public static final short PROTOBUF1606    = 0X1006;
        public static final short PROTOBUF1607    = 0X1007;

        public static final short PROTOBUF1700    = 0X1100;
        public static final short PROTOBUF1701    = 0X1101;
        public static final short PROTOBUF1702    = 0X1102;
        public static final short PROTOBUF1703    = 0X1103;
        public static final short PROTOBUF1704    = 0X1104;
        public static final short PROTOBUF1705    = 0X1105;
        public static final short PROTOBUF1706    = 0X1106;
        public static final short PROTOBUF1707    = 0X1107;

        public static final short PROTOBUF1800    = 0X1200;
        public static final short PROTOBUF1801    = 0X1201;
        public static final short PROTOBUF1802    = 0X1202;
        public static final short PROTOBUF1803    = 0X1203;
        public static final short PROTOBUF1804    = 0X1204;
        public static final short PROTOBUF1805    = 0X1205;
        public static final short PROTOBUF1806    = 0X1206;
        public static final short PROTOBUF1807    = 0X1207;
        public static final short PROTOBUF1808    = 0X1208;

        public static final short PROTOBUF1900    = 0X1300;
        public static final short PROTOBUF1901    = 0X1301;
        public static final short PROTOBUF1902    = 0X1302;
        public static final short PROTOBUF1903    = 0X1303;
        public static final short PROTOBUF1904    = 0X1304;
        public static final short PROTOBUF1905    = 0X1305;
        public static final short PROTOBUF1906    = 0X1306;
        public static final short PROTOBUF1907    = 0X1307;

        public static final short PROTOBUF2000    = 0X1400;
        public static final short PROTOBUF2001    = 0X1401;
        public static final short PROTOBUF2002    = 0X1402;

        public static final short PROTOBUF2100    = 0X1500;
        public static final short PROTOBUF2101    = 0X1501;

        public static final short PROTOBUF2200    = 0X1600;
        public static final short PROTOBUF2201    = 0X1601;
        public static final short PROTOBUF2202    = 0X1602;
        public static final short PROTOBUF2203    = 0X1603;
        public static final short PROTOBUF2204    = 0X1604;
        public static final short PROTOBUF2205    = 0X1605;

        public static final short PROTOBUF2300    = 0X1700;
        public static final short PROTOBUF2301    = 0X1701;
        public static final short PROTOBUF2302    = 0X1702;
        public static final short PROTOBUF2303    = 0X1703;
        public static final short PROTOBUF2304    = 0X1704;
        public static final short PROTOBUF2305    = 0X1705;
        public static final short PROTOBUF2306    = 0X1706;
        public static final short PROTOBUF2307    = 0X1707;
        public static final short PROTOBUF2308    = 0X1708;
        public static final short PROTOBUF2309    = 0X1709;
        /**
         * Indexes 10 to 18 map to 0x170A to 0x1712; indexes 19 to 22 and 30 to 33 are absent,
         * which leaves the value gaps 0x1713 to 0x1716 and 0x171E to 0x1721.
         */
        public static final short PROTOBUF2310    = 0X170A;
        public static final short PROTOBUF2311    = 0X170B;
        public static final short PROTOBUF2312    = 0X170C;
        public static final short PROTOBUF2313    = 0X170D;
        public static final short PROTOBUF2314    = 0X170E;
        public static final short PROTOBUF2315    = 0X170F;
        public static final short PROTOBUF2316    = 0X1710;
        public static final short PROTOBUF2317    = 0X1711;
        public static final short PROTOBUF2318    = 0X1712;
        public static final short PROTOBUF2323    = 0X1717;
        public static final short PROTOBUF2324    = 0X1718;
        public static final short PROTOBUF2325    = 0X1719;
        public static final short PROTOBUF2326    = 0X171A;
        public static final short PROTOBUF2327    = 0X171B;
        public static final short PROTOBUF2328    = 0X171C;
        public static final short PROTOBUF2329    = 0X171D;
        public static final short PROTOBUF2334    = 0X1722;
        public static final short PROTOBUF2335    = 0X1723;

        /**
         * Group 24 maps to high byte 0x18; groups 25 to 27 are absent.
         */
        public static final short PROTOBUF2400    = 0X1800;
        public static final short PROTOBUF2401    = 0X1801;

        /**
         * Group 28 maps to high byte 0x1C; PROTOBUF2819 at 0x1C13 is the largest value in this
         * class and fits easily in a short.
         */
        public static final short PROTOBUF2800    = 0X1C00;
        public static final short PROTOBUF2801    = 0X1C01;
        public static final short PROTOBUF2802    = 0X1C02;
        public static final short PROTOBUF2803    = 0X1C03;
        public static final short PROTOBUF2804    = 0X1C04;
        public static final short PROTOBUF2805    = 0X1C05;
        public static final short PROTOBUF2806    = 0X1C06;
        public static final short PROTOBUF2807    = 0X1C07;
        public static final short PROTOBUF2808    = 0X1C08;
        public static final short PROTOBUF2809    = 0X1C09;
        public static final short PROTOBUF2810    = 0X1C0A;
        public static final short PROTOBUF2811    = 0X1C0B;
        public static final short PROTOBUF2812    = 0X1C0C;
        public static final short PROTOBUF2813    = 0X1C0D;
        public static final short PROTOBUF2814    = 0X1C0E;
        public static final short PROTOBUF2815    = 0X1C0F;
        public static final short PROTOBUF2816    = 0X1C10;
        public static final short PROTOBUF2817    = 0X1C11;
        public static final short PROTOBUF2818    = 0X1C12;
        public static final short PROTOBUF2819    = 0X1C13;
    }
    /**
     * Module codes are int rather than short; 0x25e is 606 and 0x578 is 1400 in decimal.
     */
    public static final class ModuleCmd{
        public static final int ACCOUNT_MIGRATION_MODULE                                                        = 0x25e;
        public static final int USB_MODULE                                                                        = 0x578;

    }

    /**
     * ordinal() follows declaration order, so CLOUD_ACCOUNT_LINK is 0, CLOUD_DIRECT_LINK is 1 and
     * LOCAL_LINK is 2; reordering these changes each ordinal.
     */
    public static enum LinkType
    {
        CLOUD_ACCOUNT_LINK,
        CLOUD_DIRECT_LINK,
        LOCAL_LINK
    }

    /**
     * The connection types run 0 to 2 with dynamic IP at 0.
     */
    public static final class ConnectionType
    {
        public static final int DYNAMIC_IP                                        = 0;
        public static final int STATIC_IP                                        = 1;
        public static final int PPPOE                                                = 2;
    }

    /**
     * Ordinals follow declaration order: ERR_NO_ERROR is 0, ERR_ROUTER_IS_OFFLINE is 4,
     * ERR_USER_EXISTS is 8 and ERR_MAX is 29. Inserting or moving an entry shifts every later
     * ordinal, along with any index into values().
     */
    public static enum ResponseCode
    {
        ERR_NO_ERROR,
        ERR_UNSUPPORT_VER,
        ERR_AUTH_FAILED,
        ERR_ROUTER_CONN_FAILED,
        ERR_ROUTER_IS_OFFLINE,
        ERR_VA_CODE_MISMATCH,
        ERR_VA_CODE_TIMEOUT,
        ERR_USER_NON_EXIST,
        ERR_USER_EXISTS,
        ERR_MYSQL_FAILED,
        ERR_REDIS_FAILED,
        ERR_LAST_VA_CODE_STILL_VALID,
        ERR_ADD_MSG_FAILED,
        ERR_PUBLISH_FAILED,
        ERR_ROUTER_AUTH_LOCKED,
        ERR_ROUTER_DEL_SN_FAILED,
        ERR_APP_NO_NEW_VER,
        ERR_ONE_HOUR_SMS_OVERFLOW,
        ERR_OTHER_APP_ONLINE,
        ERR_EMAIL_IS_UPPER,
        ERR_ONE_DAY_SMS_OVERFLOW,
        ERR_NO_CUR_USER,
        ERR_ACCOUNT_BIND_CNT_OVERFLOW,
        ERR_DEVICE_IS_BINDED,
        ERR_MESH_NEW_DEVICE_IS_ONLINE,
        ERR_SHARE_ACCOUNT_CNT_OVER_FLOW,
        ERR_ACCOUNT_HAD_PERMISSION,
        ERR_OTHER_APP_MANAGE,
        ERR_OLD_APP_MANAGE,
        /**
         * ERR_MAX is last with ordinal 29, which equals the number of real codes before it, so it
         * works as an exclusive upper bound for a range check.
         */
        ERR_MAX
    }
    /**
     * Ordinals match the numbers in each comment, 0 for CL_UNKNOW up to 7 for CL_APP, with CL_MAX
     * at 8; add new types just before CL_MAX to keep that match.
     */
    public static enum DeviceType
    {
        CL_UNKNOW,        //0表示未知
        CL_MONITOR_SRV,            //1表示监控服务器
        CL_DISP_SRV,            //2表示调度服务器
        CL_DEV_SRV,            //3表示路由服务服务器
        CL_WEB_SRV,            //4表示web服务器
        CL_APP_SRV,            //5表示APP服务器
        CL_ROUTE,            //6表示路由器
        CL_APP,                //7表示虚拟app机 刷结果用
        CL_MAX
    }
    /**手机类型*/
    public static final class HostType{
        /**
         * Host types run contiguously from 0 to 6; UNKNOWN is 4 rather than last, with PC at 5 and
         * ROUTER at 6 after it.
         */
        public static final int ANDROID				=0;
        public static final int IPAD                =1;
        public static final int	IPHONE		        =2;
        public static final int WINDOWSPHONE        =3;
        public static final int UNKNOWN	            =4;
        public static final int PC	                =5;
        public static final int ROUTER              =6;

    }

    /**
     * Speed-limit direction: 0 selects download, 1 selects upload.
     */
    public static final class SpeedLimit{
        public static final int DOWNLOAD_LIMIT                                     = 0;
        public static final int UPLOAD_LIMIT                                        = 1;
    }
    /**
     * The block flag uses 0 for unblocked and 1 for blocked.
     */
    public static final class HostBlock{
        public static final int UNBLOCK                                             = 0;
        public static final int BLOCK                                                = 1;
    }

    /**
     * 获取USB列表返回的类型*/
    public static final class UsbRespCode{
        /**文件类型*/
        public static final String REG_TYPE			="reg";
        /**文件夹类型*/
        public static final String DIR_TYPE			="dir";
        /**usb分区类型*/
        public static final String PART_TYPE		="part";
    }

    /**USB操作功能对应的请求值*/
    public static final class UsbOp{
        /**
         * Operation codes are decimal digit strings from "0" to "6"; HTTP_REQUEST_MIN holds "0",
         * below the commented operations that run from "1" to "6", and matching must compare
         * string content rather than numbers.
         */
        public static final String HTTP_REQUEST_MIN = "0";
        public static final String HTTP_REQUEST_DIR = "1";//获取指定目录下文件列表
        public static final String HTTP_REQUEST_COPY = "2";//复制
        public static final String HTTP_REQUEST_MOVE = "3";//移动
        public static final String HTTP_REQUEST_DELETE = "4";//删除
        public static final String HTTP_REQUEST_NEW_DIR = "5";//新建文件夹
        public static final String HTTP_REQUEST_RENAME = "6";//重命名
    }

    /**USB弹出后返回类型*/
    public static final class UsbEjectRespCode{
        /**
         * FDEL and DEL differ only in the leading f, so telling them apart needs an exact string
         * comparison, not a prefix or contains check.
         */
        public static final String FDEL="fdel";//usb弹出需强制删除
        public static final String DEL ="del";//usb弹出要删除
    }

    /**USB错误码 对应的功能*/
    public static final class UsbErrorCode{
        /**
         * USB error codes run contiguously from 0 to 10, with 0 meaning no error and each positive
         * value one failure kind.
         */
        public static final int USB_NO_ERROR					= 0;//没有任何错误
        public static final int USB_AUTH_FAILED                 =1;	//身份认证失败
        public static final int USB_OVERTIME                    =2;		 //session超时
        public static final int USB_NO_DIRECTORY                =3;	//文件不存在
        public static final int USB_INVALID_REQUEST             =4;	//无效的请求
        public static final int USB_SAME_NAME                	=5;//与现有名称重复
        public static final int USB_OPERATION_FAILED            =6;//操作失败
        public static final int USB_OPERATION_NOT_SUPPORTED     =7;//设备不支持此操作
        public static final int USB_NO_STORAGE_DEVICE			=8;//未选择USB设备,U盘设备可能已经被移除
        public static final int USB_DEVICE_IS_BEING_USED		=9;//U盘设备正在使用中
        public static final int USB_FIEL_WAS_BEEN_REMOVED_OR_DAMAGED = 10;//文件/目录不存在或者已被移除或者损坏
    }

    public static final class VaOperation
    {
        /**
         * Verification operations use the odd values 1, 3 and 5; 2 and 4 are not defined here.
         */
        public static final int REGISTER                                = 1;
        public static final int FORGET_PASSWORD                            = 3;
        public static final int MODIFY_PASSWORD                            = 5;
    }

    /**
     * Result codes are shorts: 0, 1 and 2 sit together, while resp_data_empty at -100 lies far
     * below them.
     */
    public static final class RespCode{
        public static final short resp_ok                                                             = 0;
        public static final short resp_server_exception                                                 = 1;
        public static final short resp_data_error                                                    = 2;
        public static final short resp_data_empty                                                   = -100;

    }

    public static enum FirmwareUpdateStatus
    {
        PREPARING,
        WAITING,
        DOWNLOADING,
        UPGRADE_STARTED
    }
    /** 启动主页面 */
    public static final String EXTRA_BUNDLE = "launcher";
    /** 定义版本名称 */
    public static final String VERSION = "SterenWiFi1.0.0";
    /** 版本验证密码 */
    public static final String VER_PSW = "VER_PSW_PLACEHOLDER";
    /**
     * resp_code widens the short RespCode.resp_ok to int, so its value is 0.
     */
    public final static int resp_code                                                            = RespCode.resp_ok;

    /**
     * local_port 0x2328 is 9000 in decimal.
     */
    public final static int local_port                                                        = 0x2328;  //本地端口
    /**
     * cloud_port 0x2E2D is 11821 in decimal and pairs with cloud_host below.
     */
    public final static int cloud_port                                                        = 0x2E2D;  //云端端口
    /**
     * cloud_host is a bare host name with no scheme or port; the port comes from cloud_port.
     */
    public final static String cloud_host                                                    = "svc.vendor.example"; //云端远程域名

    /**
     * push_port 0x721 is 1825 in decimal and pairs with push_host.
     */
    public final static int push_port                                                        =  0x721; //Push 云端端口号
    public final static String push_host                                                         = "notify.vendor.example"; //Push 云端远程域名
    /** 是否保持推送心跳不断 */
    public static boolean keepPush = false;

    /**
     * PhoneMac is a non-final static that stays null until some class assigns it, so readers must
     * handle null before that.
     */
    public static String PhoneMac = null;
    /***<p>手机 uuid 的值</> */
    public static String UUID = null;
    /**网购*/
    public static final String BUY_ROUTER_URL = "http://api.vendor.example/app/purchase_link/router/v1";
    /**
     * The purchase URLs differ only in the path segment that names the product.
     */
    public static final String BUY_NOVA_URL = "http://api.vendor.example/app/purchase_link/nova/v1";
    public static final String BUY_USB_URL = "http://api.vendor.example/app/purchase_link/usb/v1";
    public static final String BUY_SIGNAL_AMPLIER_URL = "http://api.vendor.example/app/purchase_link/wireless_signal_amplifier/v1";
    /**支持路由器*/
    public static final String MESH_SUPPORT_TYPE = "http://api.vendor.example/app/display_document/supported_router/v1";
    /**广告*/
    public static final String AD_REQUEST_URL = "http://api.vendor.example/app/ad/new_product/v1";
    /**帮助*/
    public static final String COMMON_PROBLEM = "http://api.vendor.example/app/display_document/common_problem/v1";
    /**支持的云管理路由器*/
    public static final String MESH_CLOUD_SUPPORT_TYPE = "http://api.vendor.example/app/display_document/supported_cloud_manage_router/v1";

    /**
     * STATIC 0x01 and PPPOE 0x02 share their values with ConnectionType.STATIC_IP and PPPOE, but
     * this scale has no dynamic entry and its RUSSIA_* codes take 3 to 5, so one field should use
     * only one of the two scales.
     */
    public static final int STATIC = 0x01;
    public static final int PPPOE = 0x02;

    /**
     * The three RUSSIA_* codes run 0x03 to 0x05, right after PPPOE.
     */
    public static final int RUSSIA_PPPOE = 0x03;
    public static final int RUSSIA_PPTP = 0x04;
    public static final int RUSSIA_L2TP = 0x05;

    /**G0 meshId meaningless*/
    public static final String MEANINGLESS_G0_MESH_ID = "meshIdG0";

    /**
     * Unlike the other URLs in this class, this one uses https.
     */
    public static final String PLUG_IN_UINIT_URL = "https://addons.vendor.example";
    /**是否支持5g*/
    public static boolean HAS_5G = true;
    /**USB列表*/
    public static final String USB_LIST_URL = "/admin/datamanager/usblist";
    /**USB弹出*/
    public static final String USB_EJECT_URL = "/admin/datamanager/usbeject";
    /**USB下载*/
    public static final String USB_DOWNLOAD_URL = "/admin/datamanager/download?path=";
    //USB 下载
    public static final String USB_DOWNLOAD_STRING = "/admin/datamanager/download?path=";
    /**USB 存储 IP*/
    public static String USB_IP = "";
    /**USB 存储 STOK*/
    public static String USB_STOK = "";
    /**USB 存储 Cookie*/
    public static String USB_COOKIE = "";
    /**USB 存储 CGI_STOK*/
    public static String USB_CGI_STOK = "";

    /**
     * FB_URL carries port 1024 and a path, FB_HOST is a host name alone, and FB_IP is a numeric
     * address with the same port; each is a separate literal, so changing one leaves the others as
     * they are.
     */
    public static final String FB_URL = "http://help.vendor.example:1024/data/lua";
    public static final String FB_HOST = "help.vendor.example";
    public static final String FB_IP = "http://203.0.113.10:1024";

    /**
     * FB_SUCCESS and FB_OVERTIME are fixed text strings; FB_OVERTIME mixes Latin and Chinese
     * characters and matches the session-timeout meaning noted at UsbErrorCode.USB_OVERTIME, so an
     * equals check must match that exact text.
     */
    public static final String FB_SUCCESS = "成功";
    public static final String FB_OVERTIME = "session超时";
    public static final String FB_TYPE = "yonghu";


}
