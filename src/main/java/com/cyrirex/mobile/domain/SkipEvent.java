/*
 * Turns an event type, a raw argument and a page name into a SkipEvent that carries a short type
 * code, a main argument and optional extra arguments. Every generateSkipEvent overload ends in the
 * seven-parameter one, which fills in defaults for anything it is not given. For type "haihu", the
 * nested HaihuEvent first rewrites the type and argument from the link, product version, SDK flag
 * and os, and login becomes "YES". The argument is then split on "##" into arg and args, and long
 * type names map case-insensitively to short codes; unmatched types pass through as given.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.common.utils.Tf8StringUtils;
import com.cyrirex.domain.BaseDO;

import java.net.URLEncoder;

import net.sf.json.JSONObject;

public class SkipEvent extends BaseDO {
    private static final long serialVersionUID = 883471849149702830L;
	private String mobilePage;
    private String eventType;
    /**
     * Defaults to "NO"; generateSkipEvent always overwrites it, either with the caller's value or
     * with "YES" for a "haihu" event.
     */
    private String needLogin = "NO";
    private String arg;
    /**
     * The "##" pieces after the first. Stays null when the argument has one piece, or two pieces
     * with a blank second.
     */
    private String[] args;

    public String getMobilePage() {
        return mobilePage;
    }

    public void setMobilePage(String mobilePage) {
        this.mobilePage = mobilePage;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getArg() {
        return arg;
    }

    public void setArg(String arg) {
        this.arg = arg;
    }

    public String[] getArgs() {
        return args;
    }

    public void setArgs(String[] args) {
        this.args = args;
    }

    /**
     * Defaults are needLogin "NO", a null product version, no SDK support and a null os. A null
     * version fails the version check, so a "haihu" event with a non-null argument comes out as a
     * "wl" redirect.
     */
    public static SkipEvent generateSkipEvent(String eventType,String eventArg,String mobilePage) {
        return SkipEvent.generateSkipEvent(eventType, eventArg, mobilePage,"NO",null,false);
    }
	public static SkipEvent generateSkipEvent(String eventType,
			String eventArg, String mobilePage, String needLogin) {
		return SkipEvent.generateSkipEvent(eventType, eventArg, mobilePage,needLogin,null,false);
	}
	public static SkipEvent generateSkipEvent(String eventType,String eventArg,String mobilePage,String needLogin, String productVersion){
		return SkipEvent.generateSkipEvent(eventType, eventArg,mobilePage,needLogin, productVersion,false);
	   }

    /**
     * Passes a null os, so here too a "haihu" event can't reach the "hn" or "haihu" forms; a
     * non-null argument ends as "wl".
     */
    public static SkipEvent generateSkipEvent(String eventType,String eventArg,String mobilePage,String needLogin, String productVersion, boolean supportHaihuSdk){
        return SkipEvent.generateSkipEvent(eventType, eventArg,mobilePage,needLogin, productVersion,supportHaihuSdk,null);
    }

	public static SkipEvent generateSkipEvent(String eventType,String eventArg, String mobilePage, String needLogin, String productVersion,boolean supportHaihuSdk, String os){
	    // The rewrite runs before the split and the mapping below, so both work on the converted
	    // type and argument. Login is forced to "YES" even when the argument was null and nothing
	    // was converted.
	    if (eventType != null && "haihu".equals(eventType)) {
	        HaihuEvent event = new HaihuEvent(eventType, eventArg,productVersion,supportHaihuSdk,os);
	        eventType = event.getEventType();
	        eventArg = event.getEventArg();
	        needLogin = "YES";
	    }
	    SkipEvent skipEvent = new SkipEvent();
	    skipEvent.setNeedLogin(needLogin);
	    skipEvent.setMobilePage(mobilePage);
		skipEvent.setEventType(eventType);
		// The raw argument stays only when the blank check holds; otherwise the first "##" piece
		// of the trimmed argument replaces it.
		skipEvent.setArg(eventArg);
	    if (!Tf8StringUtils.isBlank(eventArg)) {
			// For example, "a##b##c" gives arg "a" and args ["b","c"]. "a####b" gives args
			// ["","b"], because blank pieces are kept when there are three or more. "a##" gives
			// just "a", because split drops trailing empty pieces.
			String[] pieces = eventArg.trim().split("##");
			if(pieces!=null && pieces.length == 1)
				skipEvent.setArg(pieces[0]);
			if (pieces != null && pieces.length == 2) {
				skipEvent.setArg(pieces[0]);
				if (!Tf8StringUtils.isBlank(pieces[1])) {
					String[] args = {pieces[1]};
					skipEvent.setArgs(args);
				}
			}
			if (pieces != null && pieces.length > 2) {
				skipEvent.setArg(pieces[0]);
				String[] args = new String[pieces.length - 1];
				for (int i = 1; i < pieces.length; i++) {
					args[i - 1] = pieces[i];
				}
				skipEvent.setArgs(args);
			}
		}
	    // Tests the argument as passed in, untrimmed and before splitting. "sid" has no later
	    // case, so it goes on to the final return.
	    if ("sid".equalsIgnoreCase(eventType) && eventArg != null && eventArg.startsWith("pinpait_")) {
	        skipEvent.setEventType("bd");
	    }
	    //list:type列表，sign:签到，charge：充值，mall：商城首页，item：商品详情
	    //，wap：注册、登录等，browser：浏览器,newGift：新手送现，seckill：秒杀列表
	    if ("list".equalsIgnoreCase(eventType)) {
	        // "list" becomes "sid", or "bd" when the argument starts with "pinpait_", and returns
	        // at once.
	        skipEvent.setEventType("sid");
            if (eventArg != null && eventArg.startsWith("pinpait_")) {
                skipEvent.setEventType("bd");
            }
	        return skipEvent;
	    }
	    // "brand" becomes "br" without returning, but none of the later names match "brand", so it
	    // reaches the final return with "br".
	    if ("brand".equalsIgnoreCase(eventType)) {
            skipEvent.setEventType("br");
        }
	    // Each remaining name maps to one fixed code and returns at once; the tests read the
	    // caller's type name, not the code already set.
	    if("sign".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("sr");
			return skipEvent;
		}
		if("charge".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("ch");
			return skipEvent;
		}
		if("mall".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("ma");
			return skipEvent;
		}
		if("item".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("iid");
			return skipEvent;
		}
		if("wap".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("wl");
			return skipEvent;
		}
		if("browser".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("al");
			return skipEvent;
		}
		if("newGift".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("ng");
			return skipEvent;
		}
		if("seckill".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("ms");
			return skipEvent;
		}
		if("messageList".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("msg");
			return skipEvent;
		}
		if("messageDetail".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("msgd");
			return skipEvent;
		}
		if("myInfo".equalsIgnoreCase(eventType)){
			skipEvent.setEventType("mi");
			return skipEvent;
		}

		if("fanliList".equalsIgnoreCase(eventType)){
		    skipEvent.setEventType("fl");
			return skipEvent;
		}
		if("category".equalsIgnoreCase(eventType)){
		    skipEvent.setEventType("cd");
			return skipEvent;
		}
		// Types with no case keep their type as given, including the "wl", "hn" and "haihu"
		// results of the HaihuEvent rewrite.
		return skipEvent;
	}
	
	/**
	 * True when the text after the first "_", minus its first character, is at least minVersion, e.g.
	 * "x_v9.2" gives 9.2. The parts between dots compare as whole numbers, so "9.13" and "9.13.1"
	 * count as above 9.2. Null, empty, no "_" or an unparsable number give false.
	 */
	private static boolean isHigherVersion(String productVersion, float minVersion){
		if (productVersion == null || productVersion.length() == 0) {
	    	return false;
	    }
        try {
			String[] version = productVersion.split("_")[1].substring(1).split("\\.");
			// String.valueOf gives the float's short decimal form: 9.13f gives "9.13", which
			// splits into ["9","13"].
			String[] limit = String.valueOf(minVersion).split("\\.");
			for (int i = 0; i < limit.length; i++) {
				// A missing version part counts as 0. For example, "x_v9" against 9.13 finds 9
				// equal to 9, then 0 below 13, so the result is false.
				int part = i < version.length ? Integer.parseInt(version[i]) : 0;
				if (part != Integer.parseInt(limit[i])) {
					return part > Integer.parseInt(limit[i]);
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Rewrites a "haihu" event's type and argument in its constructor; generateSkipEvent reads
	 * back only getEventType and getEventArg.
	 */
	static class HaihuEvent{
	    private String eventType;
	    private String eventArg;
	    private String productVersion;
	    private boolean supportHaihuSdk;
	    private String os;
	    public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getEventType() {
	        return eventType;
	    }
	    public void setEventType(String eventType) {
	        this.eventType = eventType;
	    }
	    public String getEventArg() {
	        return eventArg;
	    }
	    public void setEventArg(String eventArg) {
            this.eventArg = eventArg;
        }
	    public String getProductVersion() {
            return productVersion;
        }
        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }
        public boolean isSupportHaihuSdk() {
            return supportHaihuSdk;
        }
        public void setSupportHaihuSdk(boolean supportHaihuSdk) {
            this.supportHaihuSdk = supportHaihuSdk;
        }
        
        /**
         * A null argument keeps type and argument unchanged. A link or os that cannot be converted
         * falls to the partner login redirect, as any other link does.
         */
        public HaihuEvent(String eventType, String eventArg, String productVersion,boolean supportHaihuSdk,
                String os) {
            try {
                // Links containing the partner login address only become "wl". Otherwise the SDK
                // and "haihu" forms need version 9.13 or higher and a non-null os. When the
                // product version contains "Android", the os major number before the first "."
                // must also be at least 4 ("4.4" gives 4); an os without "." throws.
                // Everything else falls to the partner login redirect.
                if(eventArg != null){
                    if(eventArg.contains("http://m.portal-a.example/partner/login")){			
                        eventType = "wl";
                    }else if(isHigherVersion(productVersion, 9.13f) && os != null && (os == null || productVersion.indexOf("Android") <=-1 || Integer.valueOf(os.substring(0, os.indexOf("."))) >= 4)){
                        if (supportHaihuSdk) {
                            eventType = "hn";
                            JSONObject json = new JSONObject();
                            if (eventArg.startsWith("http://") && eventArg.indexOf("?") > 0) {
                                String parametersStr = eventArg.substring(eventArg.indexOf("?") + 1);
                                String[] params = parametersStr.split("&");
                                for (String param : params) {
                                    String[] nameValuePair = param.split("=");
                                    if (nameValuePair == null || nameValuePair.length < 1) {
                                        continue;
                                    }
                                    json.put(nameValuePair[0], nameValuePair.length > 1 ? nameValuePair[1] : "");
                                }
                            }
                            // When the query has an inner value, the argument becomes JSON holding
                            // the whole link as url. Its pk is "wap" when inner equals "yes" in
                            // any case, and "browser" otherwise; the other query entries are not
                            // kept.
                            if(json.optString("inner") != null && json.optString("inner") != ""){
                                JSONObject wapJson = new JSONObject();
                                if("yes".equalsIgnoreCase(json.optString("inner"))){
                                    wapJson.put("pk", "wap");
                                    wapJson.put("url", eventArg);
                                }else{
                                    wapJson.put("pk", "browser");
                                    wapJson.put("url", eventArg);
                                }
                                eventArg = wapJson.toString();
                            } else {
                                // Otherwise pk is the last path segment up to ".html", e.g.
                                // ".../shop.html?a=1" gives "shop". A link without ".html" throws
                                // here, and the catch below redirects it.
                                String pk = eventArg.substring(eventArg.lastIndexOf("/")+1, eventArg.indexOf(".html"));
                                json.put("pk", pk);
                                eventArg = json.toString();
                            }
                        } else {
                            // Without SDK support, the argument becomes three "##"-separated
                            // pieces, the last being the URL-encoded link in JSON wrapped in
                            // double quotes. The split in generateSkipEvent then makes the first
                            // piece arg and the other two args.
                            eventType = "haihu";
                            JSONObject json = new JSONObject();
                            json.put("url", URLEncoder.encode(eventArg,"utf-8"));
                            eventArg = "http://m.portal-b.example/login/tb##http://m.portal-b.example/auth/writeCookie##\"" + json.toString() + "\"";
                        }
                    }else{
                        // A link that fails the version, os or Android checks is wrapped as
                        // {"url": link}, URL-encoded as UTF-8, and appended as the jump parameter
                        // of the partner login address.
                        eventType = "wl";
                        JSONObject json = new JSONObject();
                        json.put("url", eventArg);
                        eventArg = "http://m.portal-a.example/partner/login?jump=" + URLEncoder.encode(json.toString(), "UTF-8");
                    }
                }
            } catch (Exception e) {
                // The link is still the original one here; the type may be half converted.
                try {
                    eventType = "wl";
                    JSONObject json = new JSONObject();
                    json.put("url", eventArg);
                    eventArg = "http://m.portal-a.example/partner/login?jump=" + URLEncoder.encode(json.toString(), "UTF-8");
                } catch (Exception ignored) {
                }
            }
            // Assigned after the try, so the fields hold whatever the branches or the fallback
            // left. If the fallback itself throws, the type may already be "wl" while the argument
            // is unchanged.
            this.eventType = eventType;
            this.eventArg = eventArg;
            this.productVersion = productVersion;
            this.supportHaihuSdk = supportHaihuSdk;
            this.os = os;
        }
	}
}
