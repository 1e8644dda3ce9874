package com.obrelor.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0806Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0807Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0902Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0903Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0904Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0906Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0908Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0910Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0911Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0912Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0913Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.StrangeDevice;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static decoders that turn a router reply body into the matching Protocal parser object. Every
 * method returns a parser, even when decoding fails. After a failed decode, its fields keep the
 * values the new object starts with.
 */
public class NetParser {


	public static Protocal0806Parser protocal0806ParserProtoBuf(byte[] bytes) {
		Protocal0806Parser parser = new Protocal0806Parser();
		try {
			UcMCloudManage.cloud_info_common_ack protoBuf = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			// The error code is narrowed to short, so only its low 16 bits survive. For example,
			// 70000 would be stored as 4464.
			parser.resp_code = (short) protoBuf.getErrCode();
			// Protobuf getters return a default instance for an absent sub-message, so a missing
			// enable block reads as the default value rather than failing.
			parser.cloud_enable = protoBuf.getEnable().getEnable();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0807Parser protocal0807ParserProtoBuf(byte[] bytes) {
		Protocal0807Parser parser = new Protocal0807Parser();
		try {
			UcMCloudManage.cloud_info_common_ack protoBuf = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0900Parser protocal0900ParserProtoBuf(byte[] bytes) {
		Protocal0900Parser parser = new Protocal0900Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			// the reply may come back as JSON instead of protobuf
			String recv = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());	
			try {
				JSONObject objRecv = new JSONObject(recv);
				// If the text is not JSON or lacks resp_code, resp_code keeps its initial value.
				parser.resp_code = (short) objRecv.getInt("resp_code");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return parser;
	}
	public static Protocal0901Parser protocal0901ParserProtoBuf(byte[] bytes) {
		Protocal0901Parser parser = new Protocal0901Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);	
			// An absent net block gives the protobuf default status.
			parser.status = protoBuf.getNet().getStatus();
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0902Parser protocal0902ParserProtoBuf(byte[] bytes) {
		Protocal0902Parser parser = new Protocal0902Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0903Parser protocal0903ParserProtoBuf(byte[] bytes) {
		Protocal0903Parser parser = new Protocal0903Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			int count = protoBuf.getUhistory().getHistoryCount();
			// The map is keyed by MAC and keeps the order of the history list. For a repeated MAC,
			// the later entry replaces the value but keeps the first entry's position.
			LinkedHashMap<String, StrangeDevice> map = new LinkedHashMap<String, StrangeDevice>();
			for(int i = 0; i < count; i ++) {
				StrangeDevice device = new StrangeDevice();
				device.setAdd_date(protoBuf.getUhistory().getHistory(i).getDate());
				device.setAdd_time(protoBuf.getUhistory().getHistory(i).getTime());
				String str = protoBuf.getUhistory().getHistory(i).getDevName();
				// An empty name is tested here because the whitespace pattern below needs at least
				// one character to match.
				if(str.isEmpty()) {
					device.setDev_name(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
				} else {
					// Names made only of whitespace also fall back to the localized unknown label.
					if(Pattern.matches("^[\\s]+$", str)) {
						device.setDev_name(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
					} else {
						device.setDev_name(str);
					}
				}
				device.setMac(protoBuf.getUhistory().getHistory(i).getMac());
				map.put(protoBuf.getUhistory().getHistory(i).getMac(), device);
			}
			
			parser.strangeDeviceMap = map;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0904Parser protocal0904ParserProtoBuf(byte[] bytes) {
		Protocal0904Parser parser = new Protocal0904Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();			
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0905Parser protocal0905ParserProtoBuf(byte[] bytes) {
		Protocal0905Parser parser = new Protocal0905Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			
			// Both maps receive the same OlHostDev instances. The HashMap serves lookup by MAC,
			// and the LinkedHashMap keeps the router's order. A change to a device through one map
			// shows in the other.
			HashMap<String, OlHostDev> map = new HashMap<String, OlHostDev>();
			LinkedHashMap<String, OlHostDev> linkedHashMap = new LinkedHashMap<String, OlHostDev>();
			for (int j = 0; j < protoBuf.getUsers().getBlackMacCount(); j++) {
				OlHostDev dev = new OlHostDev(11);
				String str = protoBuf.getUsers().getBlackMac(j).getDevName();
				// Besides empty and whitespace-only names, the literal name "unknown" is replaced
				// with the localized label here. This is unlike the history list in the 0903
				// decoder.
				if(str.equals("unknown") || str.isEmpty()) {
					str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
				} else {
					if(Pattern.matches("^[\\s]+$", str)) {
						str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
					}
				}
				dev.setHost_alias(str);
				dev.setMac(protoBuf.getUsers().getBlackMac(j).getMac());
				map.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
				linkedHashMap.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
			}
			parser.blackListHash = map;
			parser.blackListLinkedHash = linkedHashMap;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0906Parser protocal0906ParserProtoBuf(byte[] bytes) {
		Protocal0906Parser parser = new Protocal0906Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);	
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0907Parser protocal0907ParserProtoBuf(byte[] bytes) {
		Protocal0907Parser parser = new Protocal0907Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			parser.globel_mac_filter_2 = protoBuf.getGEnable();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0908Parser protocal0908ParserProtoBuf(byte[] bytes) {
		Protocal0908Parser parser = new Protocal0908Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();			
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0909Parser protocal0909ParserProtoBuf(byte[] bytes) {
		Protocal0909Parser parser = new Protocal0909Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
			
			// As in the 0905 decoder, both maps share each device object and are keyed by MAC.
			HashMap<String, OlHostDev> map = new HashMap<String, OlHostDev>();
			LinkedHashMap<String, OlHostDev> linkedHashMap = new LinkedHashMap<String, OlHostDev>();
			for (int j = 0; j < protoBuf.getUsers().getBlackMacCount(); j++) {
				OlHostDev dev = new OlHostDev(11);
				String str = protoBuf.getUsers().getBlackMac(j).getDevName();
				if(str.equals("unknown") || str.isEmpty()) {
					str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
				} else {
					if(Pattern.matches("^[\\s]+$", str)) {
						str = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown);
					}
				}
				dev.setHost_alias(str);
				dev.setMac(protoBuf.getUsers().getBlackMac(j).getMac());
				map.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
				linkedHashMap.put(protoBuf.getUsers().getBlackMac(j).getMac(), dev);
			}
			parser.witheListHash = map;
			parser.whiteListLinkedHash = linkedHashMap;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0910Parser protocal090aParserProtoBuf(byte[] bytes) {
		Protocal0910Parser parser = new Protocal0910Parser();
		try {	
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0911Parser protocal090bParserProtoBuf(byte[] bytes) {
		Protocal0911Parser parser = new Protocal0911Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0912Parser protocal090cParserProtoBuf(byte[] bytes) {
		Protocal0912Parser parser = new Protocal0912Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal0913Parser protocal090dParserProtoBuf(byte[] bytes) {
		Protocal0913Parser parser = new Protocal0913Parser();
		try {
			UcMRubNet.rub_net_common_ack protoBuf = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) protoBuf.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}
	public static Protocal1000Parser protocal0a00ParserProtoBuf(byte[] bytes) {
		Protocal1000Parser parser = new Protocal1000Parser();
		try {	
			UcMOlHost.ol_host_common_ack protoBuf = UcMOlHost.ol_host_common_ack.parseFrom(bytes);
			int count = protoBuf.getInfo().getHostCount();
			parser.resp_code = (short) protoBuf.getErrCode();
			ArrayList<OlHostDev> list = new ArrayList<OlHostDev>();

			// Each host gets a fresh OlHostDev. Fields that are only set when present keep that
			// object's defaults otherwise.
			for(int i = 0; i < count; i++) {
				OlHostDev dev = new OlHostDev(3);
				dev.setAccess_type(protoBuf.getInfo().getHost(i).getAccessType());
				dev.setAsso_ssid(protoBuf.getInfo().getHost(i).getAssoSsid());
				dev.setBw_limited(protoBuf.getInfo().getHost(i).getBwLimited());
				dev.setCurr_down_rate(protoBuf.getInfo().getHost(i).getCurrDownRate());
				dev.setCurr_up_rate(protoBuf.getInfo().getHost(i).getCurrUpRate());
				dev.setDown_limit(protoBuf.getInfo().getHost(i).getDownLimit());
				String str = protoBuf.getInfo().getHost(i).getHostAlias();
				String str1 = protoBuf.getInfo().getHost(i).getHostName();
				// A host is treated as online unless the reply carries the online field. If it
				// does, any value other than 1 means offline.
				dev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
				if(protoBuf.getInfo().getHost(i).hasOnline()) {
					int iOnlineFlag = protoBuf.getInfo().getHost(i).getOnline();
					if(iOnlineFlag == 1) {  dev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE; }
					else
						dev.state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
				}
				
				// The display alias takes the router alias first, even if that alias is only
				// whitespace. If the alias is empty, the host name is used, and an empty or
				// whitespace-only host name gives the localized unknown label.
				if(str.isEmpty()) {
					if(str1.isEmpty()) {
						dev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
						
					} else {
						if(Pattern.matches("^[\\s]+$", str1)) {
							dev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.net_terminal_unknown));
						} else {	
							dev.setHost_alias(str1);
						}
					}
				} else {
					dev.setHost_alias(str);
				}
				// The raw host name is stored unchanged, whatever alias was chosen.
				dev.setHost_name(str1);
				dev.setHost_type(protoBuf.getInfo().getHost(i).getHostType());
				dev.setIp(protoBuf.getInfo().getHost(i).getIp());
				dev.setMac(protoBuf.getInfo().getHost(i).getMac());
				dev.setMac_blocked(protoBuf.getInfo().getHost(i).getMacBlocked());
				if(protoBuf.getInfo().getHost(i).hasOnlineTime()) {
					dev.setOnline_time(protoBuf.getInfo().getHost(i).getOnlineTime());
				} else {
					// -100 is stored when the reply has no online time.
					dev.setOnline_time(-100);
				}
				if(protoBuf.getInfo().getHost(i).hasManufactoryDesc()) {
					String deviceFactory = protoBuf.getInfo().getHost(i).getManufactoryDesc();
					// The match is exact and case-sensitive, so only "tp-link" is shortened to
					// "tp".
					if(deviceFactory.equals("tp-link")) {
						deviceFactory = "tp";
					}
					dev.setDeviceFactoryName(deviceFactory);
				} else {
					// A missing manufacturer field becomes "unknown". A present but empty one is
					// stored as it is.
					dev.setDeviceFactoryName("unknown");
				}
				dev.setTrust(protoBuf.getInfo().getHost(i).getTrust());
				dev.setUnder_pc_control(protoBuf.getInfo().getHost(i).getUnderPcControl());
				dev.setUp_limit(protoBuf.getInfo().getHost(i).getUpLimit());
				if(protoBuf.getInfo().getHost(i).hasNotifyEnable()) {
					dev.setNotify_enable(protoBuf.getInfo().getHost(i).getNotifyEnable());
				}
				
				// The device is added before the remaining setters run. This works because the
				// list holds the same object, so later changes still appear in it.
				list.add(dev);
				
				if(protoBuf.getInfo().getHost(i).hasAssocSn()) {
					dev.setAccess_sn(protoBuf.getInfo().getHost(i).getAssocSn());
				}
				
				if(protoBuf.getInfo().getHost(i).hasSignal()) {
					dev.setSignal(protoBuf.getInfo().getHost(i).getSignal());
				}
			}
			// The text form of the whole decoded message is kept alongside the device list.
			parser.discribe = protoBuf.toString();
			parser.olHostDevArray = list;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			// the reply may come back as JSON instead of protobuf
			String recv = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject objRecv = new JSONObject(recv);
				parser.resp_code = (short) objRecv.getInt("resp_code");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return parser;
	}
	
}
