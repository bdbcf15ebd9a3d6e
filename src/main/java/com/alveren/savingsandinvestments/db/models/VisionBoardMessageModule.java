/*
 * Declares a Realm library module whose schema holds only VisionBoardMessageModel.
 */
package com.alveren.savingsandinvestments.db.models;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        VisionBoardMessageModel.class
}, library = true)
public class VisionBoardMessageModule {
}
