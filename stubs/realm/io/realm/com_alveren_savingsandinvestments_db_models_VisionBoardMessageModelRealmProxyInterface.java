// Generated code of Realm's annotation processor (io.realm), written by hand: one accessor pair per persisted field.
package io.realm;


public interface com_alveren_savingsandinvestments_db_models_VisionBoardMessageModelRealmProxyInterface {
    public java.util.Date realmGet$createdDate();
    public void realmSet$createdDate(java.util.Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileImage();
    public void realmSet$userProfileImage(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public int realmGet$visionBoardId();
    public void realmSet$visionBoardId(int value);
    public String realmGet$visionBoardMessageId();
    public void realmSet$visionBoardMessageId(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
}
