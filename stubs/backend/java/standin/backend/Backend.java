// Stand-in for the app's backend (and its billing): users, settings, catalogue, photo work, orders
// and pay records, kept in memory and worked out from what each request sends.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {
    static final JsonObject SETTINGS = load("settings.json");
    static final JsonObject CATALOGUE = load("catalogue.json");
    /**
     * Sets shared by every class loader of the JVM: the pay records that are paid, and the devices whose
     * next login makes a new user. Only the tests add to them; the stand-in reads them.
     */
    private static final String PAID_KEY = "standin.backend.paid";
    private static final String NEW_USER_KEY = "standin.backend.newUser";

    static final class User {
        int id;
        String deviceId;
        String token;
        String nickname;
        String mobile = "";
    }

    static final class Order {
        int id;
        int userId;
        String userDeviceId;
        JsonObject goods;
        String color;
        String createTime;
        String photo;
        String payRecordId;
    }

    static final class PrintOrder {
        String sn;
        int userId;
        String color;
        int sendType = 1;
        Map<Integer, Integer> goods = new LinkedHashMap<>();
        JsonObject address;
        String payRecordId;
    }

    static final class PayRecord {
        int id;
        String outTradeNo;
        String money;
    }

    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, PrintOrder> printOrders = new LinkedHashMap<>();
    private final List<PayRecord> payRecords = new ArrayList<>();
    /** Images the stand-in serves under photo/, by name. */
    final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    Backend(String base) {
        this.base = base;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> shared(String key) {
        return (Set<String>) System.getProperties().computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    static String baseUrl() {
        Properties properties = new Properties();
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("api.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("api.properties", e);
        }
        return System.getProperty("api.base_url", properties.getProperty("api.base_url"));
    }

    private static JsonObject load(String name) {
        InputStream in = Backend.class.getResourceAsStream(name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Answers one API call; auth is the Authorization header (may be null). */
    synchronized Map<String, Object> call(String name, JsonObject body, String auth) throws IOException {
        switch (name) {
            case "requestLoginValidation": return login(body);
            case "getProtocol": return getProtocol();
            case "userOpen": return userOpen();
            case "sendSms": return sendSms(body);
            case "readOrder": return readOrder(body);
            case "add_address": return addAddress(body);
            default: break;
        }
        User user = user(auth);
        if (user == null) {
            return answer(401, "请先登录", null);
        }
        switch (name) {
            case "userInfo": return answer(200, "成功", userData(user));
            case "userUpdate": return userUpdate(user, body);
            case "contact": return answer(200, "成功", SETTINGS.get("contact"));
            case "banner": return banner();
            case "getSizeHot": return getSizeHot();
            case "category": return category();
            case "facedetection1": return facedetection(body);
            case "meiYan": return meiYan(body);
            case "huanZhuang": return huanZhuang(body);
            case "createOrder": return createOrder(user, body);
            case "updateOrder": return updateOrder(body);
            case "wxPayWapPay": return pay(body, true);
            case "aliPayAppPay": return pay(body, false);
            case "payTradeQuery": return payTradeQuery(body);
            case "getOrderList": return getOrderList(body);
            default: return null;
        }
    }

    static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> oldAnswer(int status, String result, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("result", result);
        answer.put("data", data);
        return answer;
    }

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private User user(String token) {
        if (token == null) {
            return null;
        }
        String bare = token.startsWith("Bearer ") ? token.substring(7) : token;
        for (User user : users) {
            if (user.token.equals(bare)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> login(JsonObject body) {
        String deviceId = str(body, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return answer(400, "缺少设备标识", null);
        }
        User user = null;
        for (User u : users) {
            if (u.deviceId.equals(deviceId)) {
                user = u;
            }
        }
        if (user == null || shared(NEW_USER_KEY).remove(deviceId)) {
            user = new User();
            user.id = users.size() + 1;
            user.deviceId = deviceId;
            user.token = UUID.randomUUID().toString();
            user.nickname = "用户" + user.id;
            users.add(user);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("nickname", user.nickname);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", user.token);
        data.put("status", 1);
        data.put("appUserInfo", info);
        return answer(200, "登录成功", data);
    }

    private Map<String, Object> getProtocol() {
        JsonObject protocol = SETTINGS.getAsJsonObject("protocol");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("privacyProUrl", base + "page/" + str(protocol, "privacyProUrl"));
        data.put("userProUrl", base + "page/" + str(protocol, "userProUrl"));
        return answer(200, "成功", data);
    }

    /** Ads are off unless settings.json or the system property standin.backend.ads says "1". */
    private Map<String, Object> userOpen() {
        JsonObject ads = SETTINGS.getAsJsonObject("ads").deepCopy();
        ads.addProperty("status", System.getProperty("standin.backend.ads", str(ads, "status")));
        return answer(200, "成功", ads);
    }

    private Map<String, Object> sendSms(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return answer(400, "手机号格式不正确", null);
        }
        // The code is printed to standard output instead of being sent to the phone as a text
        // message. The tests' requestSmsCode reads it back from the "SMS to <mobile>: <code>" line
        // printed below, so that line must keep this form.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return answer(200, "验证码已发送", null);
    }

    private Map<String, Object> userData(User user) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("avatar", base + "img/solid.png?w=120&h=120&c=9EC9F3");
        u.put("nickname", user.nickname);
        u.put("deviceId", user.deviceId);
        u.put("mobile", user.mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", u);
        return data;
    }

    private Map<String, Object> userUpdate(User user, JsonObject body) {
        String mobile = str(body, "mobile");
        String code = str(body, "code");
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return answer(400, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        user.mobile = mobile;
        return answer(200, "绑定成功", userData(user));
    }

    private Map<String, Object> banner() {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : CATALOGUE.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("imageUrl", base + "img/solid.png?w=690&h=280&c=" + str(banner, "color"));
            item.put("clickUrl", base + "page/" + str(banner, "page"));
            data.add(item);
        }
        return answer(200, "成功", data);
    }

    static JsonObject goods(int id) {
        for (JsonElement e : CATALOGUE.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> goodsList(JsonElement ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            list.add(goods(id.getAsInt()));
        }
        return list;
    }

    private Map<String, Object> getSizeHot() {
        return answer(200, "成功", goodsList(CATALOGUE.get("hot")));
    }

    private Map<String, Object> category() {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : CATALOGUE.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", str(category, "name"));
            item.put("typeId", str(category, "typeId"));
            item.put("categoryGoods", goodsList(category.get("goods")));
            data.add(item);
        }
        return answer(200, "成功", data);
    }

    private Map<String, Object> facedetection(JsonObject body) throws IOException {
        Photos.Cut cut = Photos.cutOut(Photos.read(str(body, "image")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("person_num", cut.persons);
        data.put("foreground", Base64.getEncoder().encodeToString(Photos.encode(cut.foreground, "png")));
        return answer(200, "成功", data);
    }

    private Map<String, Object> meiYan(JsonObject body) throws IOException {
        Map<String, Integer> levels = new LinkedHashMap<>();
        for (String key : body.keySet()) {
            if (!key.equals("image_base64")) {
                levels.put(key, Integer.parseInt(str(body, key)));
            }
        }
        BufferedImage result = Photos.beautify(Photos.read(str(body, "image_base64")), levels);
        JsonObject data = new JsonObject();
        data.addProperty("result", Base64.getEncoder().encodeToString(Photos.encode(result, "jpg")));
        return answer(200, "成功", data.toString());
    }

    /** One stored picture of the dressed photo answers all four URLs. */
    private Map<String, Object> huanZhuang(JsonObject body) throws IOException {
        BufferedImage dressed = Photos.dress(Photos.read(str(body, "image_base64")), Integer.parseInt(str(body, "clothes")));
        String url = store(Photos.encode(dressed, "jpg"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("preview_url", url);
        data.put("preview_print_url", url);
        data.put("download_url", url);
        data.put("print_url", url);
        return answer(200, "成功", data);
    }

    private String store(byte[] jpeg) {
        String name = UUID.randomUUID() + ".jpg";
        photos.put(name, jpeg);
        return base + "photo/" + name;
    }

    private Map<String, Object> createOrder(User user, JsonObject body) throws IOException {
        JsonObject goods = goods(Integer.parseInt(str(body, "goodId")));
        if (goods == null) {
            return answer(400, "商品不存在", null);
        }
        String photo = str(body, "meiyanBase64");
        Photos.read(photo);
        Order order = new Order();
        order.id = orders.size() + 1;
        order.userId = user.id;
        order.userDeviceId = str(body, "userDeviceId");
        order.goods = goods;
        order.color = str(body, "color");
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.photo = store(Base64.getMimeDecoder().decode(photo));
        orders.add(order);
        return answer(200, "下单成功", orderData(order));
    }

    private static Map<String, Object> orderData(Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.id);
        data.put("money", str(order.goods, "price"));
        data.put("mstId", str(order.goods, "id"));
        return data;
    }

    private PayRecord payRecord(String key, boolean byId) {
        for (PayRecord record : payRecords) {
            if ((byId ? String.valueOf(record.id) : record.outTradeNo).equals(key)) {
                return record;
            }
        }
        return null;
    }

    /** Links a pay record to an electronic order (its id) or a print order (its order_sn). */
    private Map<String, Object> updateOrder(JsonObject body) {
        PayRecord record = payRecord(str(body, "payRecordId"), true);
        if (record == null || !record.outTradeNo.equals(str(body, "orderNo"))) {
            return answer(400, "支付记录不存在", null);
        }
        String id = str(body, "id");
        PrintOrder print = id == null ? null : printOrders.get(id);
        if (print != null) {
            print.payRecordId = String.valueOf(record.id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", record.money);
            return answer(200, "成功", data);
        }
        for (Order order : orders) {
            if (String.valueOf(order.id).equals(id)) {
                order.payRecordId = String.valueOf(record.id);
                return answer(200, "成功", orderData(order));
            }
        }
        return answer(400, "订单不存在", null);
    }

    /** A pay record; its url is the stand-in's pay page (WeChat) or an order string (Alipay). */
    private Map<String, Object> pay(JsonObject body, boolean weChat) {
        JsonObject membership = body.getAsJsonObject("membershipType");
        String money = membership == null ? null : str(membership, "money");
        if (money == null || new BigDecimal(money).signum() <= 0) {
            return answer(400, "金额错误", null);
        }
        PayRecord record = new PayRecord();
        record.id = payRecords.size() + 1;
        record.outTradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + record.id;
        record.money = money;
        payRecords.add(record);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", weChat ? base + "pay/wx?outTradeNo=" + record.outTradeNo
                : "out_trade_no=" + record.outTradeNo + "&total_amount=" + money
                + "&subject=" + URLEncoder.encode("证件照", StandardCharsets.UTF_8));
        data.put("outTradeNo", record.outTradeNo);
        data.put("payRecordId", String.valueOf(record.id));
        return answer(200, "成功", data);
    }

    static boolean isPaid(String outTradeNo) {
        return shared(PAID_KEY).contains(outTradeNo);
    }

    synchronized PayRecord payRecord(String outTradeNo) {
        return payRecord(outTradeNo, false);
    }

    private Map<String, Object> payTradeQuery(JsonObject body) {
        PayRecord record = payRecord(str(body, "outTradeNo"), false);
        if (record == null) {
            return answer(404, "支付记录不存在", null);
        }
        if (!isPaid(record.outTradeNo)) {
            return answer(400, "未支付", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("outTradeNo", record.outTradeNo);
        data.put("money", record.money);
        return answer(200, "支付成功", data);
    }

    /** The orders of userId or userDeviceId; status "1" keeps the paid ones. */
    private Map<String, Object> getOrderList(JsonObject body) {
        String userId = str(body, "userId");
        String deviceId = str(body, "userDeviceId");
        boolean paidOnly = "1".equals(str(body, "status"));
        List<Object> data = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (!String.valueOf(order.userId).equals(userId) && (deviceId == null || !deviceId.equals(order.userDeviceId))) {
                continue;
            }
            PayRecord record = order.payRecordId == null ? null : payRecord(order.payRecordId, true);
            if (paidOnly && (record == null || !isPaid(record.outTradeNo))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", order.id);
            item.put("createTime", order.createTime);
            item.put("money", str(order.goods, "price"));
            item.put("goodName", str(order.goods, "goodsName"));
            item.put("goodPx", str(order.goods, "ldPixelSize"));
            item.put("goodPunchSize", str(order.goods, "punchSize"));
            item.put("goodColor", order.color);
            item.put("meyanurl", order.photo);
            data.add(item);
        }
        return answer(200, "成功", data);
    }

    /**
     * Old style. Makes a print pre-order, or changes one (order_sn): goods_id "3,7" adds sizes,
     * with num it sets that size's count; send_type sets the delivery.
     */
    private Map<String, Object> readOrder(JsonObject body) {
        User user = user(str(body, "token"));
        if (user == null) {
            return oldAnswer(0, "请先登录", null);
        }
        String sn = str(body, "order_sn");
        PrintOrder order = sn == null ? null : printOrders.get(sn);
        if (sn != null && (order == null || order.userId != user.id)) {
            return oldAnswer(0, "订单不存在", null);
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : str(body, "goods_id").split(",")) {
            if (goods(Integer.parseInt(id.trim())) == null) {
                return oldAnswer(0, "商品不存在", null);
            }
            ids.add(Integer.parseInt(id.trim()));
        }
        String sendType = str(body, "send_type");
        if (sendType != null && !sendType.matches("[12]")) {
            return oldAnswer(0, "配送方式不存在", null);
        }
        if (order == null) {
            order = new PrintOrder();
            order.sn = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (printOrders.size() + 1);
            order.userId = user.id;
            printOrders.put(order.sn, order);
        }
        if (str(body, "start_color") != null) {
            order.color = str(body, "start_color");
        }
        String num = str(body, "num");
        for (int id : ids) {
            if (num != null) {
                order.goods.put(id, Math.max(0, Integer.parseInt(num)));
            } else {
                order.goods.putIfAbsent(id, 1);
            }
        }
        if (sendType != null) {
            order.sendType = Integer.parseInt(sendType);
        }
        return oldAnswer(1, "成功", printData(order));
    }

    /** Each size costs its price for the first copy and copyPrice for each further one. */
    private Map<String, Object> printData(PrintOrder order) {
        BigDecimal copy = new BigDecimal(str(CATALOGUE, "copyPrice"));
        BigDecimal total = new BigDecimal(CATALOGUE.getAsJsonArray("sendPrices").get(order.sendType - 1).getAsString());
        List<Object> goodsInfo = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : order.goods.entrySet()) {
            JsonObject goods = goods(entry.getKey());
            int count = entry.getValue();
            BigDecimal price = new BigDecimal(str(goods, "price"));
            if (count > 0) {
                total = total.add(price).add(copy.multiply(BigDecimal.valueOf(count - 1)));
            }
            String[] size = str(goods, "ldPixelSize").replaceAll("\\D$", "").split("x");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", entry.getKey());
            item.put("goods_name", str(goods, "goodsName"));
            item.put("goods_num", count);
            item.put("money", price.toPlainString());
            item.put("other_num", copy.toPlainString());
            item.put("punch_size", str(goods, "punchSize"));
            item.put("ld_pixel_size", str(goods, "ldPixelSize"));
            item.put("hd_pixel_size", str(goods, "hdPixelSize"));
            item.put("previ_prturl", base + "img/solid.png?w=" + size[0] + "&h=" + size[1] + "&c="
                    + (order.color == null ? "FFFFFF" : order.color.replace("#", "")));
            item.put("color", order.color);
            goodsInfo.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_sn", order.sn);
        data.put("pay_money", total.setScale(2).toPlainString());
        data.put("send_type", order.sendType);
        data.put("goods_info", goodsInfo);
        return data;
    }

    /** Old style: stores the address (JSON) of a print order. */
    private Map<String, Object> addAddress(JsonObject body) {
        User user = user(str(body, "token"));
        if (user == null) {
            return oldAnswer(0, "请先登录", null);
        }
        PrintOrder order = printOrders.get(String.valueOf(str(body, "order_sn")));
        if (order == null || order.userId != user.id) {
            return oldAnswer(0, "订单不存在", null);
        }
        JsonObject address = new Gson().fromJson(str(body, "address"), JsonObject.class);
        for (String key : new String[] {"name", "phone", "region", "detail"}) {
            if (address == null || str(address, key) == null || str(address, key).isEmpty()) {
                return oldAnswer(0, "请填写完整的收货地址", null);
            }
        }
        order.address = address;
        return oldAnswer(1, "保存成功", null);
    }
}
