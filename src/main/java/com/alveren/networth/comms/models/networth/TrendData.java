/*
 * Bundles the payloads that GetNetworthTrendApi and GetSustenanceTrendApi return from separate
 * requests, so both can travel as one object. Neither field is set on construction, and each stays
 * null until its setter runs.
 */
package com.alveren.networth.comms.models.networth;

public class TrendData {

    private NetworthTrendData networthTrendData;
    private SustenanceTrendData sustenanceTrendData;

    public NetworthTrendData getNetworthTrendData() {
        return networthTrendData;
    }

    public SustenanceTrendData getSustenanceTrendData() {
        return sustenanceTrendData;
    }

    public void setNetworthTrendData(NetworthTrendData networthTrendData) {
        this.networthTrendData = networthTrendData;
    }

    public void setSustenanceTrendData(SustenanceTrendData sustenanceTrendData) {
        this.sustenanceTrendData = sustenanceTrendData;
    }
}
