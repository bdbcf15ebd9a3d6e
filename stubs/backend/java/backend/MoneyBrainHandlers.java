// Part of the back-end stand-in (stubs/backend): Money Brain settings and courses, products, payments
// with tokens or cash, and the e-book's reader data and download.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Products are the seed's "catalog_products" (product_code, name, price, currency, tokens, type,
 * ...). Each user's token balance is "token_balances" {user_id: n}. A payment (POST
 * /v1/payment/initiate {product_code, mode token|cash[, user]}) with tokens takes the product's
 * tokens from the payer, refusing when the balance is short, and records a purchase for the
 * recipient (the user param, else the payer) in "purchases"; with cash it records a pending purchase
 * whose client_secret is a payment reference, which counts only once Backend.markPaid marks it.
 * The book's reader data (GET /v1/reader/data/) answers E202 until the user owns the book product
 * (settings "moneybrain_settings".product_code); its url downloads the book as an AES zip whose
 * password is the owner's user_id, holding a small EPUB made here.
 */
final class MoneyBrainHandlers {

    private static final String APP = "api.appbackend.example";
    private static final String BOOK = "api.bookapp.example";
    private static final String LENDING = "api.lending.example";

    private MoneyBrainHandlers() {
    }

    static void register(Router r) {
        r.add("GET", APP, "/v1/settings", MoneyBrainHandlers::settings);
        r.add("GET", APP, "/v1/moneybrain/courses", MoneyBrainHandlers::courses);
        r.add("GET", LENDING + ",api.service.example", "/v1/products/{code}", MoneyBrainHandlers::product);
        r.add("POST", APP + "," + LENDING, "/v1/payment/initiate", MoneyBrainHandlers::pay);
        r.add("GET", BOOK, "/v1/reader/data", MoneyBrainHandlers::readerData);
        r.add("PUT", BOOK, "/v1/reader/data/{id}", MoneyBrainHandlers::saveReaderData);
        r.add("GET", BOOK, "/v1/reader/book/{code}", MoneyBrainHandlers::download);
    }

    private static String bookCode(Store s) {
        return Store.str(s.map("moneybrain_settings"), "product_code");
    }

    private static Reply settings(Call c) {
        c.user();
        JsonObject code = new JsonObject();
        code.addProperty("name", "product_code");
        code.addProperty("value", bookCode(c.store));
        JsonObject data = new JsonObject();
        data.add("product_code", code);
        return Reply.ok(data);
    }

    private static Reply courses(Call c) {
        c.user();
        return Reply.ok(c.store.list("moneybrain_courses").deepCopy());
    }

    static JsonObject productByCode(Store s, String code) {
        for (JsonElement e : s.list("catalog_products")) {
            if (e.getAsJsonObject().get("product_code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The product as the user sees it: paid (1 when the user owns it) filled in. */
    static JsonObject productFor(Store s, JsonObject product, String userId) {
        JsonObject copy = product.deepCopy();
        copy.addProperty("paid", owns(s, userId, Store.str(product, "product_code")) ? 1 : 0);
        return copy;
    }

    private static Reply product(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject p = productByCode(c.store, c.pathParam("code"));
        if (p == null) throw new ApiError(404, "E0005", "No product with that code.");
        return Reply.ok(productFor(c.store, p, userId));
    }

    static int balance(Store s, String userId) {
        JsonElement e = s.map("token_balances").get(userId);
        return e == null ? 0 : e.getAsInt();
    }

    static void addTokens(Store s, String userId, int n) {
        s.map("token_balances").addProperty(userId, balance(s, userId) + n);
    }

    /** True when the user holds a token purchase of the product, or a cash one whose reference is paid. */
    static boolean owns(Store s, String userId, String code) {
        for (JsonElement e : s.list("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (!userId.equals(Store.str(p, "user_id")) || !code.equals(Store.str(p, "product_code"))) continue;
            if ("token".equals(Store.str(p, "mode")) || s.isPaid(Store.str(p, "reference"))) return true;
        }
        return false;
    }

    private static Reply pay(Call c) {
        String payer = Store.str(c.user(), "user_id");
        String code = c.required("product_code");
        String mode = c.required("mode").toLowerCase(Locale.ROOT);
        JsonObject product = productByCode(c.store, code);
        if (product == null) throw new ApiError(404, "E0005", "No product with that code.");
        String recipient = c.field("user") == null ? payer : c.field("user");
        if (c.store.userById(recipient) == null) throw new ApiError(404, "E0005", "No user with that id.");
        if (owns(c.store, recipient, code)) throw new ApiError(400, "E0004", "This product has already been bought for that user.");
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", recipient);
        purchase.addProperty("paid_by", payer);
        purchase.addProperty("product_code", code);
        purchase.addProperty("mode", mode);
        purchase.addProperty("created_at", Store.now());
        JsonObject data = new JsonObject();
        if (mode.equals("token")) {
            int price = product.get("tokens").getAsInt();
            if (balance(c.store, payer) < price) {
                throw new ApiError(400, "E0010", "You do not have enough tokens for this purchase.");
            }
            addTokens(c.store, payer, -price);
            data.addProperty("payment_status", "successful");
        } else if (mode.equals("cash")) {
            String reference = "pi_" + Store.randomHex(12);
            purchase.addProperty("reference", reference);
            data.addProperty("client_secret", reference + "_secret_" + Store.randomHex(8));
            data.addProperty("payment_status", "pending");
        } else {
            throw new ApiError(400, "E0004", "mode must be token or cash");
        }
        c.store.list("purchases").add(purchase);
        return Reply.ok(data);
    }

    private static JsonObject requireBook(Call c, JsonObject user) {
        String code = bookCode(c.store);
        if (code == null || !owns(c.store, Store.str(user, "user_id"), code)) {
            throw new ApiError(400, "E202", "You have not bought the book.");
        }
        return user;
    }

    private static Reply readerData(Call c) {
        JsonObject user = requireBook(c, c.user());
        String userId = Store.str(user, "user_id");
        JsonObject options = c.store.map("reader_data").getAsJsonObject(userId);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("url", "https://" + BOOK + "/v1/reader/book/" + bookCode(c.store));
        data.add("options", options == null ? new JsonObject() : options.deepCopy());
        return Reply.ok(data);
    }

    /** Keeps the reader's last position, bookmarks and update time as sent. */
    private static Reply saveReaderData(Call c) {
        JsonObject user = requireBook(c, c.user());
        JsonObject options = new JsonObject();
        options.addProperty("last_position", c.field("last_position"));
        options.addProperty("updated_at", c.field("updated_at"));
        JsonElement bookmarks = c.body.get("bookmarks");
        options.add("bookmarks", bookmarks != null && bookmarks.isJsonArray() ? bookmarks.deepCopy() : new JsonArray());
        c.store.map("reader_data").add(Store.str(user, "user_id"), options);
        return Reply.ok(options.deepCopy());
    }

    private static Reply download(Call c) {
        JsonObject user = requireBook(c, c.user());
        if (!c.pathParam("code").equals(bookCode(c.store))) throw new ApiError(404, "E0005", "No such book.");
        try {
            return Reply.bytes(archive(Store.str(user, "user_id"), c.store.map("moneybrain_settings")));
        } catch (IOException e) {
            throw new ApiError(500, "E0003", "The book could not be made");
        }
    }

    /** A two-chapter EPUB (title and author from the settings) inside an AES zip keyed with password. */
    static byte[] archive(String password, JsonObject book) throws IOException {
        ByteArrayOutputStream epub = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(epub)) {
            entry(zip, "mimetype", "application/epub+zip");
            entry(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" version=\"1.0\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            StringBuilder toc = new StringBuilder();
            JsonArray chapters = book.getAsJsonArray("chapters");
            for (int i = 0; i < chapters.size(); i++) {
                String title = chapters.get(i).getAsString();
                entry(zip, "OEBPS/ch" + i + ".xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + title + ".</p></body></html>");
                manifest.append("<item id=\"c").append(i).append("\" href=\"ch").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                toc.append("<li><a href=\"ch").append(i).append(".xhtml\">").append(title).append("</a></li>");
            }
            entry(zip, "OEBPS/nav.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><body>"
                    + "<nav epub:type=\"toc\"><ol>" + toc + "</ol></nav></body></html>");
            entry(zip, "OEBPS/content.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + Store.str(book, "title") + "</dc:title>"
                    + "<dc:creator>" + Store.str(book, "author") + "</dc:creator></metadata><manifest>"
                    + "<item id=\"nav\" href=\"nav.xhtml\" properties=\"nav\" media-type=\"application/xhtml+xml\"/>" + manifest
                    + "</manifest><spine>" + spine + "</spine></package>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        parameters.setFileNameInZip("moneybrain.epub");
        try (ZipOutputStream zip = new ZipOutputStream(out, password.toCharArray())) {
            zip.putNextEntry(parameters);
            zip.write(epub.toByteArray());
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void entry(java.util.zip.ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new java.util.zip.ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
