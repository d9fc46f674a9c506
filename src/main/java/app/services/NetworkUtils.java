/*
 * Classifies the current connection as none, Wi-Fi or a mobile generation, using
 * ConnectivityManager for the link and TelephonyManager's network type for the mobile class. Both
 * managers are cached in static fields and shared by every method. getNetStatus is the main
 * classifier that isNoNetwork, isFastNetwork and is2GNetwork read, while the other checks query
 * the managers directly. isThreeGNetwork supplies the 3G-or-better decision for getNetStatus and
 * for the strict availability check.
 */
package app.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mivaro.library.base.BaseApplication;

public class NetworkUtils {

	/**
	 * Categories produced by getNetStatus; each value equals the constant's position, from 0 for
	 * no network to 4 for the LTE class.
	 */
	public enum NetStatus {

		noNetStatus(0),
		wifiNetStatus(1),
		threeGNetStatus(2),
		twoGNetStatus(3),
		fourNetStatus(4);

		public int value;
		NetStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return  this.value;
		}
	}

	/**
	 * Filled from the application instance on first use and reused afterwards; getNetStatus
	 * fetches its own TelephonyManager instead of this cache.
	 */
	public static TelephonyManager telephonyManager;
	public static ConnectivityManager connectivityManager;
	/**
	 * The context only matters on the first call, while the cache is empty; later calls return the
	 * stored manager whatever context is passed.
	 */
	public static ConnectivityManager getConnectivityManager(Context context) {
		if (connectivityManager == null) {
			connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		return connectivityManager;
	}

	public static TelephonyManager getTelephonyManager() {
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
		}
		return telephonyManager;
	}

	/**
	 * Check if there is no connectivity
	 */
	public static boolean isNoNetwork() {
		return getNetStatus() == NetStatus.noNetStatus;
	}

	/**
	 * 判断是否是3G网络
	 */
	public static boolean isThreeGNetwork () {
		// True for the listed 3G-or-faster types, LTE included, and false for CDMA, EDGE, GPRS and
		// any type not listed.
		TelephonyManager tm = getTelephonyManager();
	    switch (tm.getNetworkType()) {
	    case TelephonyManager.NETWORK_TYPE_CDMA:
	        return false; //~ 14-64 kbps
	    case TelephonyManager.NETWORK_TYPE_EDGE:
	        return false; //~ 50-100 kbps
	    case TelephonyManager.NETWORK_TYPE_EVDO_0:
	        return true; //~ 400-1000 kbps
	    case TelephonyManager.NETWORK_TYPE_EVDO_A:
	        return true; //~ 600-1400 kbps
	    case TelephonyManager.NETWORK_TYPE_GPRS:
	        return false; //~ 100 kbps
	    case TelephonyManager.NETWORK_TYPE_HSDPA:
	        return true; //~ 2-14 Mbps
	    case TelephonyManager.NETWORK_TYPE_HSPA:
	        return true; //~ 700-1700 kbps
	    case TelephonyManager.NETWORK_TYPE_HSUPA:
	        return true; //~ 1-23 Mbps
	    case TelephonyManager.NETWORK_TYPE_UMTS:
	        return true; //~ 400-7000 kbps
		case 12://TelephonyManager.NETWORK_TYPE_EVDO_B:
			return true; //~ 5 Mbps
		case 13://TelephonyManager.NETWORK_TYPE_LTE:
			return true; //~ 10+ Mbps
		case 14: //TelephonyManager.NETWORK_TYPE_EHRPD:
			return true; //~ 1-2 Mbps
		case 15: //TelephonyManager.NETWORK_TYPE_HSPAP:
			return true;
	    default:
	        return false;
	    }
	}

	/**
	 * Check if there is fast connectivity
	 */
	public static boolean isFastNetwork(Context context) {
		// Fast means Wi-Fi or mobile type 13 as classified by getNetStatus; the context argument
		// plays no part.
		NetStatus status = getNetStatus();
		return status == NetStatus.wifiNetStatus || status == NetStatus.fourNetStatus;
	}

	/**
	 * Check if there is wifi connectivity
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = getConnectivityManager(context);
		if(cm == null) {
			return false;
		}

		// Only the CONNECTED state counts, so Wi-Fi that is still connecting returns false.
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(wifi == null) {
			return false;
		}

		if (wifi.getState()== NetworkInfo.State.CONNECTED) {
			return true;
		}

		return false;
	}

	/**
	 * check if there is any network
	 */
    public static boolean isNetworkActive(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            // A null manager or any failure in this query is caught and reported as no network.
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            if (networkinfo != null && networkinfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

	/**
	 * Check if there is any network connectivity
	 */
	public static boolean isNetworkAvailableStrict(Context context) {
		return isNetworkAvailable(context, true);
	}

	public static boolean isNetworkAvailableLoose(Context context) {
		return isNetworkAvailable(context, false);
	}

	public static boolean is2GNetwork(Context context) {
		return getNetStatus() == NetStatus.twoGNetStatus;
	}

	public static boolean isMobileConnected(Context context) {
		ConnectivityManager connectivity = getConnectivityManager(context);
		try{
			// A null manager or a missing mobile NetworkInfo throws here and is caught, giving
			// false after the stack trace is printed.
			if (connectivity.getNetworkInfo(
					ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
				return true;
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		return false;
	}
	/**
	 * 检测当前网络状态
	 */
	public static NetStatus getNetStatus() {
		ConnectivityManager manager = getConnectivityManager(BaseApplication.getInstance());
		if (null != manager) {
			try {
				NetworkInfo network = manager
						.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				// Wi-Fi is checked first, so a device with both Wi-Fi and mobile connected reports
				// wifiNetStatus.
				if (null != network
						&& network.getState() == NetworkInfo.State.CONNECTED) {
					return NetStatus.wifiNetStatus;
				} else {
					NetworkInfo network2 = manager
							.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					if (null != network2 && network2.getState() == NetworkInfo.State.CONNECTED) {
						TelephonyManager telManager = (TelephonyManager)BaseApplication.getInstance().getSystemService(BaseApplication.getInstance().TELEPHONY_SERVICE);
						int type=telManager.getNetworkType();
						// Type 13 is the LTE case of isThreeGNetwork and maps to fourNetStatus;
						// for example HSDPA passes isThreeGNetwork and gives threeGNetStatus,
						// while EDGE gives twoGNetStatus.
						if(type==13){
							return NetStatus.fourNetStatus;
						}else{
							if (isThreeGNetwork()) {
								return NetStatus.threeGNetStatus;
							}else{
								return NetStatus.twoGNetStatus;
							}
						}

					}
				}
			} catch (Exception e) {
				// Any exception while querying either manager is treated as no connection rather
				// than propagated.
				return NetStatus.noNetStatus;
			}
		}

		// Also reached when the manager is null or when neither Wi-Fi nor mobile is CONNECTED.
		return NetStatus.noNetStatus;
	}

	/**
	 * Check if there is any network connectivity
	 */
	public static boolean isNetworkAvailable(Context context, boolean is3G) {
		ConnectivityManager cm = getConnectivityManager(context);
		if(cm == null) {
			return false;
		}

		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		// 判断网络是否已连接
		if (activeNetworkInfo != null) {
		  // An active Wi-Fi network counts as available in both strict and loose mode; other
		  // active types fall through to false.
		  if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
	        return true;
		  } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			  TelephonyManager telManager = getTelephonyManager();
			  if (telManager != null && (telManager.getDataState() == TelephonyManager.DATA_CONNECTED || telManager.getDataState() == TelephonyManager.DATA_DISCONNECTED) ) {
				  // Strict mode needs a 3G-or-better type: an active mobile link on EDGE that
				  // passes the data-state check returns false here but true in loose mode.
				  if (is3G) {
					  return isThreeGNetwork();
				  } else {
					  return true;
				  }
			  }
		  }
		}
		return false;
	}

}
