/*
 * Builds the binary ObjectBox model for four entities and returns a BoxStoreBuilder with each
 * entity's info registered. getModel first declares the highest entity, index and relation ids,
 * then one helper per entity adds its fields with id and uid pairs. builder passes the model bytes
 * to BoxStoreBuilder and registers the four __INSTANCE objects, whose field ids must agree with
 * this model.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    private static void buildEntityAccountEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AccountEntryBean");
        // Each id call takes a numeric id plus a long uid. lastPropertyId must repeat the pair of
        // the highest property, which here is addTime's 13 and its uid.
        entityBuilder.id(1, 7316628844617009817L).lastPropertyId(13, 5368343607463051541L);
        // The second argument is a type code: every long field in this class gets 6 and every
        // String gets 9, matching the Java types in AccountEntryBean_.
        entityBuilder.property("userId", 6).id(1, 6529509102986415442L).flags(129);
        entityBuilder.property("account", 9).id(2, 3676807318794592524L);
        entityBuilder.property("pwd", 9).id(3, 2985365352934577739L);
        entityBuilder.property("headUrl", 9).id(4, 2726549533693900796L);
        entityBuilder.property("userName", 9).id(5, 9194496874998795528L);
        entityBuilder.property("registerTime", 6).id(6, 5748843274139367373L);
        entityBuilder.property("registerTimeAwayNow", 9).id(7, 3789146215271240643L);
        entityBuilder.property("secretKey", 9).id(8, 5372216012442362854L);
        entityBuilder.property("sessionKey", 9).id(9, 8224902842842896328L);
        entityBuilder.property("ticket", 9).id(10, 4531304011737037206L);
        entityBuilder.property("uniqKey", 9).id(11, 7464711949992464980L);
        entityBuilder.property("webTicket", 9).id(12, 7628033575067765697L);
        entityBuilder.property("addTime", 6).id(13, 5368343607463051541L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGiftResourceEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GiftResourceEntryBean");
        entityBuilder.id(2, 219957150108152270L).lastPropertyId(6, 499349916951459922L);
        entityBuilder.property("id", 6).id(1, 5153440835002711279L).flags(1);
        // giftId carries an index with index id 1 and its own uid. Index ids across the entities
        // run from 1 to 3, and the highest pair is what getModel passes to lastIndexId.
        entityBuilder.property("giftId", 9).id(2, 6914109484694723371L).flags(2080).indexId(1, 5587106784863094317L);
        entityBuilder.property("serverVersion", 6).id(3, 605795368411384587L);
        entityBuilder.property("dynamicGraphHex", 9).id(4, 5583909998499767941L);
        entityBuilder.property("dynamicGraph", 9).id(5, 4961523242212552110L);
        entityBuilder.property("isDownLoad", 5).id(6, 499349916951459922L);
        entityBuilder.entityDone();
    }

    private static void buildEntityIconResourceEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IconResourceEntryBean");
        entityBuilder.id(3, 7231355517377475604L).lastPropertyId(5, 3527827114634588325L);
        entityBuilder.property("id", 6).id(1, 5785754229945112932L).flags(1);
        entityBuilder.property("iconId", 9).id(2, 2632330544603018809L).flags(2080).indexId(2, 1463827318094159898L);
        entityBuilder.property("smallImg", 9).id(3, 7281010112698498557L);
        entityBuilder.property("serverVersion", 6).id(4, 7705691251554001364L);
        entityBuilder.property("isDownd", 5).id(5, 3527827114634588325L);
        entityBuilder.entityDone();
    }

    /**
     * SearchUserEntryBean is entity 4. Its field ids 1 to 3 follow the same pattern, and
     * inputContext holds index 3.
     */
    private static void buildEntitySearchUserEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchUserEntryBean");
        entityBuilder.id(4, 2465140802844921051L).lastPropertyId(3, 1935199481730810474L);
        entityBuilder.property("id", 6).id(1, 7150458659339865748L).flags(1);
        entityBuilder.property("inputContext", 9).id(2, 1998066278409178987L).flags(2080).indexId(3, 928734245215990113L);
        entityBuilder.property("inputTime", 6).id(3, 1935199481730810474L);
        entityBuilder.entityDone();
    }

    /**
     * Builds the ObjectBox model.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These calls repeat the highest entity pair (SearchUserEntryBean, 4) and the highest
        // index pair (inputContext, 3). The relation pair is 0 and 0, since none of the entity
        // builders adds a relation.
        modelBuilder.lastEntityId(4, 2465140802844921051L);
        modelBuilder.lastIndexId(3, 928734245215990113L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityAccountEntryBean(modelBuilder);
        buildEntityGiftResourceEntryBean(modelBuilder);
        buildEntityIconResourceEntryBean(modelBuilder);
        buildEntitySearchUserEntryBean(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Creates a BoxStore builder with all entities registered.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in first, then each entity's info is registered; the four calls match
        // the four entities built in getModel.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AccountEntryBean_.__INSTANCE);
        builder.entity(GiftResourceEntryBean_.__INSTANCE);
        builder.entity(IconResourceEntryBean_.__INSTANCE);
        builder.entity(SearchUserEntryBean_.__INSTANCE);
        return builder;
    }
}
