/*
 * Keeps the chosen city id in private shared preferences and builds the Vaktija model from a
 * bundled JSON asset. loadVaktija gets the asset text from loadJSONFromAsset, maps it with Gson
 * onto VaktijaDto and wraps the result in a new Vaktija.
 */
package si.melroria.vaktija.si;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import si.melroria.vaktija.si.data.Vaktija;
import si.melroria.vaktija.si.dto.VaktijaDto;

public class VaktijaSettings {
    private static final String PREFERENCES_SETTINGS = "settings";
    private static final String PREFERENCES_SETTINGS_CITY = "settings.city";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
    }
    
	public static void setCityId(Context context, String id){
		// commit writes synchronously, and its boolean result is ignored.
		getPreferences(context).edit().putString(PREFERENCES_SETTINGS_CITY, id).commit();
	}
	
	public static String getCityId(Context context){
		// Falls back to "maribor" until a city has been saved.
		return getPreferences(context).getString(PREFERENCES_SETTINGS_CITY, "maribor");
	}
	
	public static Vaktija loadVaktija(Context context){
		String json = loadJSONFromAsset("vaktija.json", context);
		Gson gson = new Gson();
		VaktijaDto vaktijaDto = gson.fromJson(json, VaktijaDto.class);
		return new Vaktija(vaktijaDto);
	}
	
	public static String loadJSONFromAsset(String fileName, Context context){
	    String json = null;
	    try {
	
	        InputStream is = context.getAssets().open(fileName);
	
	        // The buffer is sized from available() and filled by a single read call.
	        int size = is.available();
	
	        byte[] buffer = new byte[size];
	
	        is.read(buffer);
	
	        is.close();
	
	        json = new String(buffer, "UTF-8");
	
	
	    } catch (IOException ex) {
	        // On failure the stack trace is printed and null is returned instead of text.
	        ex.printStackTrace();
	        return null;
	    }
	    return json;

	}
	
}
