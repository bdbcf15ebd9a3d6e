/*
 * Describes one rating metric, with its name, description, allowed range and current value, bound
 * from JSON through Gson key names. It is carried through Parcels by writeToParcel and CREATOR in
 * matching order. getRating turns the value text into a float, reporting parse failures to
 * Crashlytics and falling back to zero. A nested Extras holder with a first name, rating text,
 * transaction count and gamification level can be attached through setExtras.
 */
package com.alveren.android.comms.data.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

public class Metric implements Parcelable {
  @SerializedName("id")
  private String metricId;

  @SerializedName("metric_name")
  private String metric_name;

  @SerializedName("metric_description")
  private String metric_description;

  @SerializedName("min_value")
  private String min_value;

  /**
   * Range bounds are text, and getRating does not clamp to them, so a value outside min and max is
   * returned as parsed.
   */
  @SerializedName("max_value")
  private String max_value;

  @SerializedName("metric_value")
  private String metric_value;

  /**
   * Has no SerializedName annotation, so a Gson-built Metric fills this only if the JSON has a key
   * named extras; otherwise it stays null until setExtras is called.
   */
  private Metric.Extras extras;

  /**
   * Writes six strings; createFromParcel reads them back in the same order, one slot each.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i)
  {
    parcel.writeString(metricId);
    parcel.writeString(metric_name);
    parcel.writeString(metric_description);
    parcel.writeString(min_value);
    parcel.writeString(max_value);
    parcel.writeString(metric_value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Metric> CREATOR = new Creator<Metric>() {
    @Override
    public Metric createFromParcel(Parcel parcel) {
      Metric metric = new Metric();
      metric.metricId  = parcel.readString();
      metric.metric_name  = parcel.readString();
      metric.metric_description  = parcel.readString();
      metric.min_value  = parcel.readString();
      metric.max_value  = parcel.readString();
      metric.metric_value  = parcel.readString();

      return metric;
    }

    @Override
    public Metric[] newArray(int i) {
      return new Metric[i];
    }
  };

  public static class Extras {
    private String firstName;
    private String rating;
    private int transactionCount;
    private int gamificationLevel;
    private String gamificationLevelName;

    public String getFirstName() {
      return firstName;
    }

    public int getGamificationLevel() {
      return gamificationLevel;
    }

    public String getGamificationLevelName() {
      return gamificationLevelName;
    }

    public String getRating() {
      return rating;
    }

    public int getTransactionCount() {
      return transactionCount;
    }

    public void setFirstName(String firstName) {
      this.firstName = firstName;
    }

    public void setGamificationLevel(int level) {
      gamificationLevel = level;
    }

    public void setGamificationLevelName(String levelName) {
      gamificationLevelName = levelName;
    }

    public void setRating(String rating) {
      this.rating = rating;
    }

    public void setTransactionCount(int count) {
      transactionCount = count;
    }

  }

  /**
   * Parses metric_value as a float, so "4.5" gives 4.5f. A null value or text such as "n/a"
   * throws, the exception is sent to Crashlytics as a non-fatal report, and 0.0f is returned, so a
   * zero can mean either a real zero or a failed parse.
   */
  public float getRating() {
    try {
      return Float.parseFloat(metric_value);

    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return 0.0f;
  }

  public Extras getExtras() {
    return extras;
  }

  public String getMax_value() {
    return max_value;
  }

  public String getMetricId() {
    return metricId;
  }

  public String getMetric_description() {
    return metric_description;
  }

  public String getMetric_name() {
    return metric_name;
  }

  public String getMetric_value() {
    return metric_value;
  }

  public String getMin_value() {
    return min_value;
  }

  public void setExtras(Extras extras) {
    this.extras = extras;
  }

  public void setMax_value(String max_value) {
    this.max_value = max_value;
  }

  public void setMetricId(String id) {
    this.metricId = id;
  }

  public void setMetric_description(String metric_description) {
    this.metric_description = metric_description;
  }

  public void setMetric_name(String metric_name) {
    this.metric_name = metric_name;
  }

  public void setMetric_value(String metric_value) {
    this.metric_value = metric_value;
  }

  public void setMin_value(String min_value) {
    this.min_value = min_value;
  }

}
