// Stands in for the app's own backend, which can't be had here: the rooms' gift and icon resources.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The resources that the app's resource worker lists and downloads (resources.json beside this
 * class): gift animations and icons, each stored as a file served under /files/ with the MD5 of
 * its bytes recorded when it was stored. A list answers the resources newer than the caller's
 * globalV (all of them when it has none) and the newest version as the new globalV; and the
 * launch pictures, of which none is published. Paths are those of NewWorkUrlConstantsForVoiceGift.
 */
public final class ResourceEndpoints {

    static final String DATA_FILE = "com/fenvador/stubserver/resources.json";

    /** One resource of the data file, and where it is stored. */
    static class Resource {
        String id;
        String file;
        long version;
        transient String stored;
        transient String md5;
    }

    static class Data {
        List<Resource> gifts = new ArrayList<>();
        List<Resource> icons = new ArrayList<>();
        /** pictures only served, which the resource worker doesn't list */
        List<Resource> pictures = new ArrayList<>();
    }

    private static final Map<ServerState, ResourceEndpoints> SECTIONS = new WeakHashMap<>();

    private final ServerState state;
    private Data data;
    /** the launch pictures shown before the app's first screen; none is published */
    private final JsonArray initDisplays = new JsonArray();

    private ResourceEndpoints(ServerState state) {
        this.state = state;
    }

    /** The section that serves this state. */
    public static synchronized ResourceEndpoints of(ServerState state) {
        return SECTIONS.computeIfAbsent(state, ResourceEndpoints::new);
    }

    static void register(StubServer server, ServerState state) {
        ResourceEndpoints section = of(state);
        section.data = load(state);
        server.add("/gift/v1/getGiftResource", Auth.SIGNED,
                request -> section.list(server, request, section.data.gifts, "gifts", "giftId", "dynamicGraph", "dynamicGraphHex"));
        server.add("/gift/v1/getIconResource", Auth.SIGNED,
                request -> section.list(server, request, section.data.icons, "icons", "iconId", "smallImg", null));
        server.add("/clientconf/v1/getInitDisplay", Auth.SIGNED, request -> {
            JsonObject displays = new JsonObject();
            synchronized (section) {
                displays.addProperty("totalCount", section.initDisplays.size());
                displays.add("initDisplayVOList", section.initDisplays.deepCopy());
            }
            return Reply.ok(displays);
        });
    }

    /**
     * Writes other bytes over a resource's stored file and keeps the MD5 recorded before, as a file
     * changed on the storage behind its record; answers the bytes it had, null for no such resource.
     */
    public synchronized byte[] overwriteFile(String id, byte[] bytes) throws IOException {
        for (List<Resource> list : List.of(data.gifts, data.icons)) {
            for (Resource resource : list) {
                if (resource.id.equals(id)) {
                    Path file = state.getFile(resource.stored);
                    byte[] before = Files.readAllBytes(file);
                    Files.write(file, bytes);
                    return before;
                }
            }
        }
        return null;
    }

    /** Where a resource's stored file is served, null for no such resource. */
    synchronized String fileUrl(StubServer server, String id) {
        for (List<Resource> list : List.of(data.gifts, data.icons, data.pictures)) {
            for (Resource resource : list) {
                if (resource.id.equals(id)) {
                    return server.getUrl() + "files/" + resource.stored;
                }
            }
        }
        return null;
    }

    private synchronized JsonObject list(StubServer server, StubRequest request, List<Resource> resources,
                                         String listName, String idName, String urlName, String md5Name) {
        long known;
        try {
            known = Long.parseLong(Endpoints.value(request.param("globalV"), "-1"));
        } catch (NumberFormatException e) {
            known = -1;
        }
        long newest = 0;
        JsonArray list = new JsonArray();
        for (Resource resource : resources) {
            newest = Math.max(newest, resource.version);
            if (resource.version > known) {
                JsonObject item = new JsonObject();
                item.addProperty(idName, resource.id);
                item.addProperty(urlName, server.getUrl() + "files/" + resource.stored);
                if (md5Name != null) {
                    item.addProperty(md5Name, resource.md5);
                }
                item.addProperty("version", resource.version);
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add(listName, list);
        reply.addProperty("globalV", String.valueOf(newest));
        reply.addProperty("refresh", known < 0);
        return Reply.ok(reply);
    }

    /** Reads the data file under stubs/ and stores each resource's file, recording its MD5. */
    private static Data load(ServerState state) {
        try {
            Path dir = null;
            for (String root : new String[]{"stubs", "../stubs"}) {
                if (Files.exists(Paths.get(root, DATA_FILE))) {
                    dir = Paths.get(root, DATA_FILE).getParent();
                    break;
                }
            }
            if (dir == null) {
                throw new IOException("data file not found: " + DATA_FILE);
            }
            Data data;
            try (Reader reader = Files.newBufferedReader(dir.resolve("resources.json"), StandardCharsets.UTF_8)) {
                data = new Gson().fromJson(reader, Data.class);
            }
            for (List<Resource> list : List.of(data.gifts, data.icons, data.pictures)) {
                for (Resource resource : list) {
                    byte[] bytes = Files.readAllBytes(dir.resolve(resource.file));
                    resource.stored = state.storeFile(0, resource.file, bytes);
                    resource.md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
                }
            }
            return data;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
