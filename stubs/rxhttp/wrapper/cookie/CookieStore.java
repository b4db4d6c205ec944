/*
 * Persists cookies as lines of domain, tab, cookie text; saving rereads the file, replaces cookies
 * of equal name, domain and path, then rewrites it, and loading returns unexpired ones matching
 * the URL.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's CookieStore: an okhttp3 CookieJar kept in the given file,
 * one cookie a line after its domain.
 */
public class CookieStore implements CookieJar {
    private final File file;

    public CookieStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = read();
        kept.removeIf(old -> cookies.stream().anyMatch(c -> c.name().equals(old.name())
                && c.domain().equals(old.domain()) && c.path().equals(old.path())));
        kept.addAll(cookies);
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : kept) {
            text.append(cookie.domain()).append('\t').append(cookie).append('\n');
        }
        try {
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : read()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> read() {
        List<Cookie> cookies = new ArrayList<>();
        if (!file.isFile()) {
            return cookies;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\t", 2);
                Cookie cookie = parts.length < 2 ? null
                        : Cookie.parse(HttpUrl.get("https://" + parts[0] + "/"), parts[1]);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cookies;
    }
}
