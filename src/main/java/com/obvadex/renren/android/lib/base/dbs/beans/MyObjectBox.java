package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the store model and registers every entity; the ids and uids here must match those in the
 * generated _ classes.
 */
public class MyObjectBox {

    private static void buildEntityAccountEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("AccountEntryBean");
        // The last property id and uid passed here must equal those of addTime, the highest
        // property.
        entityBuilder.e(1, 7316628844617009817L).f(13, 5368343607463051541L);
        // userId is declared as the id property of this entity.
        entityBuilder.g("userId", 6).d(1, 6529509102986415442L).c(129);
        entityBuilder.g("account", 9).d(2, 3676807318794592524L);
        entityBuilder.g("pwd", 9).d(3, 2985365352934577739L);
        entityBuilder.g("headUrl", 9).d(4, 2726549533693900796L);
        entityBuilder.g("userName", 9).d(5, 9194496874998795528L);
        entityBuilder.g("registerTime", 6).d(6, 5748843274139367373L);
        entityBuilder.g("registerTimeAwayNow", 9).d(7, 3789146215271240643L);
        entityBuilder.g("secretKey", 9).d(8, 5372216012442362854L);
        entityBuilder.g("sessionKey", 9).d(9, 8224902842842896328L);
        entityBuilder.g("ticket", 9).d(10, 4531304011737037206L);
        entityBuilder.g("uniqKey", 9).d(11, 7464711949992464980L);
        entityBuilder.g("webTicket", 9).d(12, 7628033575067765697L);
        entityBuilder.g("addTime", 6).d(13, 5368343607463051541L);
        entityBuilder.c();
    }

    private static void buildEntityGiftResourceEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("GiftResourceEntryBean");
        // The last property id and uid passed here are those of isDownLoad, property 6.
        entityBuilder.e(2, 219957150108152270L).f(6, 499349916951459922L);
        entityBuilder.g("id", 6).d(1, 5153440835002711279L).c(1);
        // giftId carries index 1; index ids must stay unique across the whole model.
        entityBuilder.g("giftId", 9).d(2, 6914109484694723371L).c(2080).e(1, 5587106784863094317L);
        entityBuilder.g("serverVersion", 6).d(3, 605795368411384587L);
        entityBuilder.g("dynamicGraphHex", 9).d(4, 5583909998499767941L);
        entityBuilder.g("dynamicGraph", 9).d(5, 4961523242212552110L);
        entityBuilder.g("isDownLoad", 5).d(6, 499349916951459922L);
        entityBuilder.c();
    }

    private static void buildEntityIconResourceEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("IconResourceEntryBean");
        entityBuilder.e(3, 7231355517377475604L).f(5, 3527827114634588325L);
        entityBuilder.g("id", 6).d(1, 5785754229945112932L).c(1);
        // iconId carries index 2.
        entityBuilder.g("iconId", 9).d(2, 2632330544603018809L).c(2080).e(2, 1463827318094159898L);
        entityBuilder.g("smallImg", 9).d(3, 7281010112698498557L);
        entityBuilder.g("serverVersion", 6).d(4, 7705691251554001364L);
        entityBuilder.g("isDownd", 5).d(5, 3527827114634588325L);
        entityBuilder.c();
    }

    private static void buildEntitySearchUserEntryBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("SearchUserEntryBean");
        entityBuilder.e(4, 2465140802844921051L).f(3, 1935199481730810474L);
        entityBuilder.g("id", 6).d(1, 7150458659339865748L).c(1);
        // inputContext carries index 3, the highest index, which getModel declares as the last
        // index id.
        entityBuilder.g("inputContext", 9).d(2, 1998066278409178987L).c(2080).e(3, 928734245215990113L);
        entityBuilder.g("inputTime", 6).d(3, 1935199481730810474L);
        entityBuilder.c();
    }

    /**
     * Builds the ObjectBox model.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Declares entity 4 as the last entity id and index 3 as the last index id. Adding an
        // entity or index means raising these values.
        modelBuilder.d(4, 2465140802844921051L);
        modelBuilder.e(3, 928734245215990113L);
        modelBuilder.f(0, 0L);
        buildEntityAccountEntryBean(modelBuilder);
        buildEntityGiftResourceEntryBean(modelBuilder);
        buildEntityIconResourceEntryBean(modelBuilder);
        buildEntitySearchUserEntryBean(modelBuilder);
        return modelBuilder.a();
    }

    /**
     * Creates a BoxStore builder with all entities registered.
     */
    public static BoxStoreBuilder builder() {
        // Every entity built in getModel must also be registered here, or its box cannot be
        // opened.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.o(AccountEntryBean_.__INSTANCE);
        builder.o(GiftResourceEntryBean_.__INSTANCE);
        builder.o(IconResourceEntryBean_.__INSTANCE);
        builder.o(SearchUserEntryBean_.__INSTANCE);
        return builder;
    }
}
