/*
 * Builds a JSON entry for the CDMA cell the phone is currently on. It holds the base station,
 * network and system ids, the base station coordinates and a millisecond timestamp, all stored as
 * strings.
 */
package com.fenvador.zhiboapp.lbs;

import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The CDMA counterpart of the GSM cell entry that LocationService writes.
 */
public class NetUtils {

    /**
     * @return the connected CDMA cell's ids and position, or null when the phone is not on a CDMA
     * cell
     */
    public static JSONObject getCdmaCellLocation(TelephonyManager telephonyManager) throws JSONException {
        CellLocation cellLocation = telephonyManager.getCellLocation();
        // The instanceof test also rejects null, so having no cell location and a GSM location
        // both give null.
        if (!(cellLocation instanceof CdmaCellLocation)) {
            return null;
        }
        CdmaCellLocation cdma = (CdmaCellLocation) cellLocation;
        JSONObject subLocation = new JSONObject();
        subLocation.put("radio_type", "cdma");
        subLocation.put("base_station_id", String.valueOf(cdma.getBaseStationId()));
        subLocation.put("network_id", String.valueOf(cdma.getNetworkId()));
        subLocation.put("system_id", String.valueOf(cdma.getSystemId()));
        // The coordinates are stored exactly as CdmaCellLocation reports them, as strings, with no
        // conversion.
        subLocation.put("latitude", String.valueOf(cdma.getBaseStationLatitude()));
        subLocation.put("longitude", String.valueOf(cdma.getBaseStationLongitude()));
        // The timestamp is taken when the entry is built, not when the cell was seen.
        subLocation.put("time", String.valueOf(System.currentTimeMillis()));
        return subLocation;
    }
}
