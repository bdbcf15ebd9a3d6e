/*
 * Defines the breakdown request built by NetWorthController.getNetWorthData and the shape of its
 * reply. The Request names Response.Success and Response.Error as its outcome types and tags
 * itself with the outer class name. A successful reply wraps a status string and a Data object.
 * Data holds totals, a last-month balance with its timestamp, and two item lists.
 */
package com.alveren.networth.comms.requests.networth;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNetWorthDataComm {

    public static class Request extends GetRequest {

        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        @Override
        public String getRequestTag() {
            return GetNetWorthDataComm.class.getName();
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }
    }

    public static class Response {

        public static class Error extends BaseErrorResponse {

        }

        public static class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private Data data;

            public String getStatus() {
                return status;
            }

            public Data getData() {
                return data;
            }

            public class Data {

                /**
                 * Totals and balances are doubles. A key missing from the JSON leaves 0.0, which
                 * cannot be told apart from a real zero.
                 */
                @SerializedName("total_liquid")
                private double totalLiquid;

                @SerializedName("total_net_worth")
                private double totalNetWorth;

                /**
                 * The timestamp stays a raw string, so its format is whatever the server sends,
                 * and callers parse it themselves.
                 */
                @SerializedName("last_month_balance_timestamp")
                private String lastMonthBalanceTimestamp;

                @SerializedName("last_month_balance")
                private double lastMonthBalance;

                /**
                 * Both lists hold NetWorthItem, whose alternate keys let one class read entries
                 * that use client and balance as well as description and amount. A missing key
                 * leaves the list null rather than empty.
                 */
                @SerializedName("assets_and_debts")
                private List<NetWorthItem> assetsAndDebts;

                @SerializedName("investments")
                private List<NetWorthItem> investments;

                @SerializedName("monthly_typical_spend")
                private double monthlyTypicalSpend;

                public double getLastMonthBalance() {
                    return lastMonthBalance;
                }

                public String getLastMonthBalanceTimestamp() {
                    return lastMonthBalanceTimestamp;
                }

                public List<NetWorthItem> getInvestments() {
                    return investments;
                }

                public double getTotalLiquid() {
                    return totalLiquid;
                }

                public double getTotalNetWorth() {
                    return totalNetWorth;
                }

                public List<NetWorthItem> getAssetsAndDebts() {
                    return assetsAndDebts;
                }

                public double getMonthlyTypicalSpend() {
                    return monthlyTypicalSpend;
                }

                /**
                 * This is the only setter in Data, so monthly typical spend is the one breakdown
                 * value a caller can replace after parsing.
                 */
                public void setMonthlyTypicalSpend(double monthlyTypicalSpend) {
                    this.monthlyTypicalSpend = monthlyTypicalSpend;
                }
            }
        }

    }
}
