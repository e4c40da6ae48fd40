/*
 * Groups static helpers used across the app: a language code kept in private shared preferences, a
 * switch of the resources' locale, the app's version name, a network check and its error dialog,
 * conversions of match date strings, and lookups of a team's name or logo name by id in the
 * DummyResponses team list. The preference helpers rely on the static pref and editor that only
 * the constructor sets, so a Utility must exist before they are called.
 */
package com.calvizo.fifaworldcupschedule.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This is Utility class 
 */
public class Utility {

	public static final String KEY_NAME = "LANGUAGENAME";
	private static final String PREF_NAME = "GSTPREF";
	private Context mcontext;
	/**
	 * Single instance kept by getInstance; the context from its first call stays in use for later
	 * calls.
	 */
	private static Utility ut;
	/**
	 * Set only by the constructor, so storeCurrentLanuage and getCurrentLanguage need a Utility
	 * built first, e.g. through getInstance.
	 */
	static SharedPreferences pref;
	static SharedPreferences.Editor editor;

	public Utility(Context con) {
		this.mcontext = con;
		pref = con.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		editor = pref.edit();
	}

	public static void storeCurrentLanuage(String value) {
		editor.putString(KEY_NAME, value);
		editor.commit();
	}

	public static String getCurrentLanguage() {
		// Returns an empty string when no language has been stored.
		return pref.getString(KEY_NAME, "");
	}

	public static void updateLocaleWithLanguage(Context context, String language_code) {
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		// Change locale settings in the app.
		Configuration conf = res.getConfiguration();
		// Lowercased, so a code such as EN becomes locale en; the change applies to this context's
		// Resources.
		conf.locale = new Locale(language_code.toLowerCase());
		res.updateConfiguration(conf, dm);
	}

	public static Utility getInstance(Context con) {
		if (ut == null) {
			ut = new Utility(con);
		}
		return ut;
	}

	public static String getAppVersion(Context context)
			throws PackageManager.NameNotFoundException {

		PackageManager manager = context.getPackageManager();
		PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
		return info.versionName;
	}

	public static boolean isNetworkStatusAvialable(Context context) {
		boolean netStatus = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null) {
			netStatus = false;
		} else {
			NetworkInfo netInfos = connectivityManager.getActiveNetworkInfo();
			if (netInfos != null) {
				boolean isMobileIsUp = netInfos.getType() == ConnectivityManager.TYPE_MOBILE ? true
						: false;
				boolean isWifiIsUp = netInfos.getType() == ConnectivityManager.TYPE_WIFI ? true
						: false;
				// The result is true only when an active network exists, is connected or
				// connecting, and is mobile or Wi-Fi; any other network type leaves it false.
				if (netInfos.isConnected() || netInfos.isConnectedOrConnecting()) {
					if (isMobileIsUp || isWifiIsUp)
						netStatus = true;
					else if (isWifiIsUp && isMobileIsUp)
						netStatus = false;

				} else
					netStatus = false;
			} else {
				netStatus = false;
			}
		}
		return netStatus;
	}

	public static void showNetworkConnectionError(Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		builder.setTitle("Connection Error");
		builder.setMessage("Unable to connect, Please check your internet connection.");

		builder.setInverseBackgroundForced(true);

		// A null listener makes OK only dismiss the dialog.
		builder.setPositiveButton("OK", null);

		AlertDialog alert = builder.create();
		alert.show();

	}
	public static String convertDateToString(String strDate) throws ParseException{
		DateFormat format1 = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ssZ");
		// The input ends in an offset such as +0300, which the Z pattern parses, and the output is
		// dd-MM-yyyy in the device's zone, since format2 sets no zone.
		format1.setTimeZone(TimeZone.getTimeZone("GMT"));
		DateFormat format2 = new SimpleDateFormat(
				"dd-MM-yyyy");
		format2.setLenient(false);
		Date dt = format1.parse(strDate);
		return format2.format(dt);
	}

	public static String getTimeFromDateString(String strDate) throws ParseException {
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat curFormater = new SimpleDateFormat("hh:mm a");
		curFormater.setTimeZone(TimeZone.getDefault());
		Date dateObj = sdf.parse(strDate);
		// For an instant of 15:00 GMT on a device at GMT+2, the result is 05:00 PM followed by the
		// zone's long display name.
		return curFormater.format(dateObj)+" "+TimeZone.getDefault().getDisplayName();
	}
	
	
	public static Date getDateFtomString(String strDate) throws ParseException{
		DateFormat format1 = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss'Z'");
		format1.setLenient(false);
		return format1.parse(strDate);
	}
	
	public static String getTeamNameForId(Context context,String teamId){
		ArrayList<TeamModel> teamListItems = DummyResponses.getInstance(context).getTeamData();
		for (int i = 0; i < teamListItems.size(); i++) {
			TeamModel teamModel = teamListItems.get(i);
			// The match ignores case and the first team with that id wins; a null teamId matches
			// none and gives an empty string.
			if (teamModel.getTeamId().equalsIgnoreCase(teamId)) {
				return teamModel.getName();
			}
		}
		return "";
	}
	
	public static String getTeamLogoNameForId(Context context,String teamId){
		ArrayList<TeamModel> teamListItems = DummyResponses.getInstance(context).getTeamData();
		for (int i = 0; i < teamListItems.size(); i++) {
			TeamModel teamModel = teamListItems.get(i);
			if (teamModel.getTeamId().equalsIgnoreCase(teamId)) {
				return teamModel.getLogoName();
			}
		}
		return "";
	}
}
