// Stand-in for the two translation web services (outside the app, not reachable here), run in its own
// process: it translates English to Hindi word by word with Debian's dict-freedict-eng-hin. HTTPS on 443
// answers translate.google.com's /translate_a/t, HTTP on 80 answers mymemory.translated.net's /api/get.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TranslationServer implements HttpHandler {
    static final String DICT = "/usr/share/dictd/freedict-eng-hin";
    static final String BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static final Pattern WORD = Pattern.compile("[A-Za-z]+('[A-Za-z]+)?");
    static final Pattern SENSE = Pattern.compile("\\d+\\.\\s+(.*)");
    static final Pattern POS = Pattern.compile("<([^>]*)>");
    /** Headword, lower case, to its dictionary entries, one for each part of speech. */
    static final Map<String, List<String>> entries = new HashMap<>();

    public static void main(String[] args) throws Exception {
        byte[] dict = new GZIPInputStream(new FileInputStream(DICT + ".dict.dz")).readAllBytes();
        for (String line : Files.readAllLines(Paths.get(DICT + ".index"), StandardCharsets.UTF_8)) {
            String[] field = line.split("\t");
            entries.computeIfAbsent(field[0].toLowerCase(), k -> new ArrayList<>()).add(
                    new String(dict, number(field[1]), number(field[2]), StandardCharsets.UTF_8));
        }
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(args[0]), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/translate_a/t", new TranslationServer());
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/api/get", new TranslationServer());
        http.start();
    }

    static int number(String base64) {
        int value = 0;
        for (char c : base64.toCharArray()) {
            value = value * 64 + BASE64.indexOf(c);
        }
        return value;
    }

    /** The terms of every sense of an entry; "~" in a term stands for a space. */
    static List<String> terms(String entry) {
        List<String> terms = new ArrayList<>();
        for (String line : entry.split("\n")) {
            Matcher sense = SENSE.matcher(line);
            if (sense.matches()) {
                for (String term : sense.group(1).split(",")) {
                    terms.add(term.trim().replace('~', ' '));
                }
            }
        }
        return terms;
    }

    static String word(String english) {
        for (String entry : entries.getOrDefault(english.toLowerCase(), Collections.<String>emptyList())) {
            List<String> terms = terms(entry);
            if (!terms.isEmpty()) {
                return terms.get(0);
            }
        }
        return english;
    }

    static String translate(String text) {
        Matcher words = WORD.matcher(text);
        StringBuffer hindi = new StringBuffer();
        while (words.find()) {
            words.appendReplacement(hindi, Matcher.quoteReplacement(word(words.group())));
        }
        return words.appendTail(hindi).toString();
    }

    static String quote(String text) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            json.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : c);
        }
        return json.append('"').toString();
    }

    @Override
    public void handle(HttpExchange exchange) throws java.io.IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] field = pair.split("=", 2);
            query.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
        }
        String json;
        // Any request carrying q is answered in the MyMemory shape on either port, with langpair
        // and every other parameter ignored and the text always taken as English, whereas the real
        // MyMemory /api/get translates between the languages named in langpair.
        if (query.containsKey("q")) {
            json = "{\"responseData\":{\"translatedText\":" + quote(translate(query.get("q"))) + "}}";
        } else {
            String text = query.get("text");
            json = "{\"sentences\":[{\"trans\":" + quote(translate(text)) + "}]";
            List<String> found = entries.get(text.toLowerCase());
            if (text.matches(WORD.pattern()) && found != null) {
                List<String> parts = new ArrayList<>();
                for (String entry : found) {
                    Matcher pos = POS.matcher(entry);
                    List<String> terms = new ArrayList<>();
                    for (String term : terms(entry)) {
                        terms.add(quote(term));
                    }
                    if (!terms.isEmpty()) {
                        parts.add("{\"pos\":" + quote(pos.find() ? pos.group(1) : "") + ",\"terms\":" + terms + "}");
                    }
                }
                json += ",\"dict\":" + parts;
            }
            json += "}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
