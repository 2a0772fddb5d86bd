/*
 * Stand-in for the shop backend, which can't be had here: the data of the shop server stand-in.
 * It holds the shops, categories, products and SKUs of the seed file (shop-seed.json) and the
 * carts, one per shop, and computes every answer of the shop API from them (no canned answers).
 * Every public method is synchronized, so one client (or a few) may call it from any thread.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopStore {

    /** Answer code and message of cart/add and cart/clear (AddCartStateEntity). */
    public static final int CODE_OK = 0;
    public static final int CODE_NO_CART = 1;
    public static final int CODE_NO_PRODUCT = 2;

    private static final Gson GSON = new Gson();

    static class Shop {
        int id;
        Integer classId;
        String name, mobile, logo, addr, assess, announceStatus;
        Integer announceType, carouselStatus;
        JsonElement announce, carousel;
        String carouselSize, receiveWay, pubType, description, time, label;
    }

    static class Category {
        int id;
        int shopId;
        String name;
    }

    static class Product {
        int id;
        int categoryId;
        String name, pic, description, price, originalPrice;
        Integer sale, stock, productAttributeCategoryId;
        /** The receive ways the product is offered for, e.g. "1,2,3". */
        String receiveWay;
        JsonArray productAttributeList, productParamList;
    }

    static class Sku {
        int id;
        int productId;
        String skuCode, price, pic;
        Integer stock;
        JsonElement spData;
    }

    static class CartLine {
        int id;
        int productId;
        Integer productSkuId;
        int quantity;
    }

    private final Map<Integer, Shop> shops = new LinkedHashMap<>();
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<Integer, Sku> skus = new LinkedHashMap<>();
    /** Shop id -> its cart lines; every shop has a cart, empty at first unless the seed fills it. */
    private final Map<Integer, List<CartLine>> carts = new LinkedHashMap<>();
    private int nextCartLineId = 1;

    /** Reads the seed JSON (see shop-seed.json) and checks that its ids fit together. */
    public ShopStore(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (Shop s : GSON.fromJson(seed.get("shops"), Shop[].class)) {
            put(shops, s.id, s, "shop");
            carts.put(s.id, new ArrayList<>());
        }
        for (Category c : GSON.fromJson(seed.get("categories"), Category[].class)) {
            require(shops.containsKey(c.shopId), "category " + c.id + ": no shop " + c.shopId);
            put(categories, c.id, c, "category");
        }
        for (Product p : GSON.fromJson(seed.get("products"), Product[].class)) {
            require(categories.containsKey(p.categoryId), "product " + p.id + ": no category " + p.categoryId);
            put(products, p.id, p, "product");
        }
        if (seed.has("skus")) {
            for (Sku k : GSON.fromJson(seed.get("skus"), Sku[].class)) {
                require(products.containsKey(k.productId), "sku " + k.id + ": no product " + k.productId);
                put(skus, k.id, k, "sku");
            }
        }
        if (seed.has("carts")) {
            for (JsonElement e : seed.getAsJsonArray("carts")) {
                JsonObject cart = e.getAsJsonObject();
                int shopId = cart.get("shopId").getAsInt();
                CartLine[] lines = GSON.fromJson(cart.get("lines"), CartLine[].class);
                JsonObject answer = replaceCart(String.valueOf(shopId), GSON.toJsonTree(lines).getAsJsonArray());
                require(answer.get("code").getAsInt() == CODE_OK, "seed cart of shop " + shopId + ": " + answer);
            }
        }
    }

    private static <T> void put(Map<Integer, T> map, int id, T value, String what) {
        require(map.put(id, value) == null, "duplicate " + what + " id " + id);
    }

    private static void require(boolean ok, String message) {
        if (!ok) throw new IllegalStateException("shop seed: " + message);
    }

    /** Parses an id sent as text; null when it isn't a whole number. */
    static Integer parseId(String text) {
        if (text == null) return null;
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized boolean hasShop(Integer shopId) {
        return shopId != null && shops.containsKey(shopId);
    }

    /** shop/detail: OneShopDetailEntity, or null for an unknown shop. */
    public synchronized JsonObject shopDetail(Integer shopId) {
        Shop s = shopId == null ? null : shops.get(shopId);
        if (s == null) return null;
        JsonObject details = new JsonObject();
        details.addProperty("id", s.id);
        details.addProperty("name", s.name);
        details.addProperty("mobile", s.mobile);
        details.addProperty("logo", s.logo);
        details.addProperty("addr", s.addr);
        details.addProperty("assess", s.assess);
        details.addProperty("announceStatus", s.announceStatus);
        details.addProperty("announceType", s.announceType);
        details.addProperty("announce", asText(s.announce));
        details.addProperty("carouselStatus", s.carouselStatus);
        details.addProperty("carousel", asText(s.carousel));
        details.addProperty("carouselSize", s.carouselSize);
        details.addProperty("receiveWay", s.receiveWay);
        details.addProperty("pubType", s.pubType);
        details.addProperty("description", s.description);
        details.addProperty("time", s.time);
        details.addProperty("label", s.label);
        JsonArray productClass = new JsonArray();
        for (Category c : categories.values()) {
            if (c.shopId == s.id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("name", c.name);
                productClass.add(o);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("shopDetails", details);
        answer.add("productClass", productClass);
        return answer;
    }

    /** shop/class: OneShopEntity list, the shops of the class in seed order, one page. */
    public synchronized JsonArray shopsOfClass(Integer classId, int page, int pageSize) {
        List<JsonObject> all = new ArrayList<>();
        for (Shop s : shops.values()) {
            if (classId != null && classId.equals(s.classId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s.id);
                o.addProperty("name", s.name);
                o.addProperty("logo", s.logo);
                o.addProperty("addr", s.addr);
                o.addProperty("assess", s.assess);
                o.addProperty("classId", s.classId);
                all.add(o);
            }
        }
        return page(all, page, pageSize);
    }

    /**
     * product/list: ShopProductEntity list, the products of the category offered for the receive
     * way, in seed order, one page. Without a receive way every product of the category counts.
     */
    public synchronized JsonArray productsOfCategory(Integer categoryId, String receiveWay, int page, int pageSize) {
        List<JsonObject> all = new ArrayList<>();
        for (Product p : products.values()) {
            if (categoryId == null || p.categoryId != categoryId) continue;
            if (receiveWay != null && !receiveWay.isEmpty() && !splitList(p.receiveWay).contains(receiveWay.trim())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("pic", p.pic);
            o.addProperty("description", p.description);
            o.addProperty("price", p.price);
            o.addProperty("originalPrice", p.originalPrice);
            o.addProperty("sale", p.sale);
            o.addProperty("stock", p.stock);
            o.addProperty("productAttributeCategoryId", p.productAttributeCategoryId);
            o.addProperty("productCategoryId", p.categoryId);
            if (p.productAttributeList != null) o.add("productAttributeList", p.productAttributeList.deepCopy());
            if (p.productParamList != null) o.add("productParamList", p.productParamList.deepCopy());
            all.add(o);
        }
        return page(all, page, pageSize);
    }

    /** product/sku: SkuStockListEntity list of the product (empty for an unknown product). */
    public synchronized JsonArray skusOfProduct(Integer productId) {
        JsonArray answer = new JsonArray();
        for (Sku k : skus.values()) {
            if (productId != null && k.productId == productId) {
                answer.add(skuJson(k));
            }
        }
        return answer;
    }

    private JsonObject skuJson(Sku k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("productId", k.productId);
        o.addProperty("skuCode", k.skuCode);
        o.addProperty("price", k.price);
        o.addProperty("pic", k.pic);
        o.addProperty("stock", k.stock);
        o.addProperty("spData", asText(k.spData));
        return o;
    }

    /** cart/list: AddCartEntity list, the stored lines filled in from the stored products and SKUs; null for an unknown shop. */
    public synchronized JsonArray cartOf(Integer shopId) {
        List<CartLine> lines = shopId == null ? null : carts.get(shopId);
        if (lines == null) return null;
        JsonArray answer = new JsonArray();
        for (CartLine line : lines) {
            Product p = products.get(line.productId);
            Sku k = line.productSkuId == null ? null : skus.get(line.productSkuId);
            JsonObject o = new JsonObject();
            o.addProperty("id", line.id);
            o.addProperty("shopId", shopId);
            o.addProperty("productCategoryId", p.categoryId);
            o.addProperty("productId", p.id);
            o.addProperty("description", p.description);
            o.addProperty("quantity", line.quantity);
            o.addProperty("price", k != null ? k.price : p.price);
            o.addProperty("pic", k != null && k.pic != null ? k.pic : p.pic);
            o.addProperty("name", p.name);
            o.addProperty("stock", k != null ? k.stock : p.stock);
            if (k != null) {
                o.addProperty("productSkuCode", k.skuCode);
                o.addProperty("productSkuId", k.id);
                o.addProperty("productAttr", asText(k.spData));
            }
            answer.add(o);
        }
        return answer;
    }

    /**
     * cart/add: the lines sent become the shop's cart. A line names productId and, for a product
     * with attributes, productSkuId (productSkuCode sent is ignored; the stored SKU's code is used).
     * A later line with the same productId+productSkuId replaces the earlier one (which keeps its
     * place in the cart). A line whose quantity is missing or below 1 is left out (and, as a
     * later duplicate, removes the earlier one). An unknown shop, or a product or SKU that is
     * unknown, of another shop, of another product, or missing for a product with attributes,
     * leaves the cart unchanged and answers a nonzero code.
     */
    public synchronized JsonObject replaceCart(String shopIdText, JsonArray data) {
        Integer shopId = parseId(shopIdText);
        if (shopId == null || !shops.containsKey(shopId)) {
            return state(CODE_NO_CART, "店铺不存在");
        }
        Map<String, CartLine> byKey = new LinkedHashMap<>();
        if (data != null) {
            for (JsonElement e : data) {
                if (!e.isJsonObject()) return state(CODE_NO_PRODUCT, "商品不存在");
                JsonObject sent = e.getAsJsonObject();
                Integer productId = intOrNull(sent.get("productId"));
                Integer skuId = intOrNull(sent.get("productSkuId"));
                Integer quantity = intOrNull(sent.get("quantity"));
                Product p = productId == null ? null : products.get(productId);
                if (p == null || categories.get(p.categoryId).shopId != shopId) {
                    return state(CODE_NO_PRODUCT, "商品不存在");
                }
                if (skuId != null) {
                    Sku k = skus.get(skuId);
                    if (k == null || k.productId != p.id) return state(CODE_NO_PRODUCT, "商品不存在");
                } else if (p.productAttributeCategoryId != null) {
                    return state(CODE_NO_PRODUCT, "商品不存在");
                }
                String key = p.id + "/" + skuId;
                if (quantity != null && quantity >= 1) {
                    CartLine line = new CartLine();
                    line.productId = p.id;
                    line.productSkuId = skuId;
                    line.quantity = quantity;
                    byKey.put(key, line);
                } else {
                    byKey.remove(key);
                }
            }
        }
        List<CartLine> cart = new ArrayList<>();
        for (CartLine line : byKey.values()) {
            line.id = nextCartLineId++;
            cart.add(line);
        }
        carts.put(shopId, cart);
        return state(CODE_OK, "ok");
    }

    /** cart/clear: empties the shop's cart. */
    public synchronized JsonObject clearCart(Integer shopId) {
        if (shopId == null || !carts.containsKey(shopId)) {
            return state(CODE_NO_CART, "购物车不存在");
        }
        carts.put(shopId, new ArrayList<>());
        return state(CODE_OK, "ok");
    }

    static JsonObject state(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Integer intOrNull(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? (int) d : null;
        }
        return parseId(e.getAsString());
    }

    /** An array or object of the seed becomes its JSON text, as the app parses these fields from text. */
    private static String asText(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return GSON.toJson(e);
    }

    private static List<String> splitList(String text) {
        List<String> items = new ArrayList<>();
        if (text != null) {
            for (String s : Arrays.asList(text.split(","))) items.add(s.trim());
        }
        return items;
    }

    private static JsonArray page(List<JsonObject> all, int page, int pageSize) {
        JsonArray answer = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            answer.add(all.get((int) i));
        }
        return answer;
    }
}
