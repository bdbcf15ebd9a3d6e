/*
 * Builds GET requests for three geographic lookups: countries, the regions of one country and the
 * cities of one region. Each request is handed to the call method inherited from BaseController.
 * Every request carries the value StringUtil.accessTokenValidator returns for the controller's
 * context, and the two narrower lookups also send the parent id as a request parameter.
 */
package com.alveren.core.comms.controllers.regions;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.region.GetCitiesInRegionRequest;
import com.alveren.core.comms.requests.region.GetCountriesRequest;
import com.alveren.core.comms.requests.region.GetRegionsRequest;
import com.alveren.core.utils.StringUtil;

public class RegionController extends BaseController {

    public RegionController(Context context, HttpCallBackInterface callBackInterface, String dialogTitle, String dialogMessage, boolean isCancelable) {
        super(context, callBackInterface, dialogTitle, dialogMessage, isCancelable);
    }

    public RegionController(Context context, HttpCallBackInterface callBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, callBackInterface, showDialog, isCancelable);
    }

    /**
     * The countries request takes no parameters, and a new request object is built on each call,
     * so repeated calls share nothing.
     */
    public void fetchCountries() {
        call(new GetCountriesRequest("https://api.fintrack.example/v1/geo/countries", StringUtil.accessTokenValidator(context)));
    }

    /**
     * countryId is sent as the country_id request parameter rather than in the URL path, and
     * nothing here checks it before sending.
     */
    public void fetchRegions(String countryId) {
        GetRequest request = new GetRegionsRequest("https://api.fintrack.example/v1/geo/country/regions", StringUtil.accessTokenValidator(context));
        request.addRequestParams("country_id", countryId);
        call(request);
    }

    /**
     * Follows the same pattern as fetchRegions, with regionId sent as region_id.
     */
    public void fetchCities(String regionId) {
        GetRequest request = new GetCitiesInRegionRequest("https://api.fintrack.example/v1/geo/regions/cities", StringUtil.accessTokenValidator(context));
        request.addRequestParams("region_id", regionId);
        call(request);
    }
}
