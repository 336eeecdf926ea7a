package com.evvalio.study.data.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.caucho.hessian.server.HessianSkeleton;
import com.evvalio.study.data.core.Pagination;
import com.evvalio.study.data.dto.XaioErArticleRpc;
import com.evvalio.study.data.dto.XaioErBaiKeRpc;
import com.evvalio.study.data.entity.XaioErArticle;
import com.evvalio.study.data.entity.XaioErBaiKe;
import com.evvalio.study.data.service.XaioErArticleService;
import com.evvalio.study.data.service.XaioErBaiKeService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the remote RPC server: serves both services over Hessian at /opendata/rpc on this
 * machine, from a tab-separated data file. Rows are
 * "baike, name, typeinfo, zhengzhuang, cname, guahaokeshi, feiyong, ziliang, yibao, demo1,
 * changyongyuewu, demo3" or "article, title, contents"; lines starting with # are skipped.
 */
public class StandInServer implements Services {

	private final List<XaioErBaiKe> baikes = new ArrayList<XaioErBaiKe>();
	private final List<XaioErArticle> articles = new ArrayList<XaioErArticle>();

	public StandInServer(Path data) throws IOException {
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			String[] f = line.split("\t", -1);
			if (line.startsWith("#") || f.length < 3) {
				continue;
			}
			if (f[0].equals("article")) {
				XaioErArticle a = new XaioErArticle();
				a.setId((long) articles.size() + 1);
				a.setTitle(f[1]);
				a.setContents(f[2]);
				articles.add(a);
			} else if (f[0].equals("baike") && f.length == 12) {
				XaioErBaiKe b = new XaioErBaiKe();
				b.setId((long) baikes.size() + 1);
				b.setName(f[1]);
				b.setTypeinfo(f[2]);
				b.setZhengzhuang(f[3]);
				b.setCname(f[4]);
				b.setGuahaokeshi(f[5]);
				b.setFeiyong(f[6]);
				b.setZiliang(f[7]);
				b.setYibao(f[8]);
				b.setDemo1(f[9]);
				b.setChangyongyuewu(f[10]);
				b.setDemo3(f[11]);
				baikes.add(b);
			}
		}
	}

	public XaioErBaiKeRpc pageByBuWei(String buwei, int pageNo, int pageSize) {
		List<XaioErBaiKe> found = new ArrayList<XaioErBaiKe>();
		for (XaioErBaiKe b : baikes) {
			if (b.getTypeinfo().equals(buwei)) {
				found.add(b);
			}
		}
		return new XaioErBaiKeRpc(page(found, pageNo, pageSize));
	}

	public XaioErBaiKeRpc pageZhengZhaung(String key, int pageNo, int pageSize) {
		List<XaioErBaiKe> found = new ArrayList<XaioErBaiKe>();
		for (XaioErBaiKe b : baikes) {
			if (b.getZhengzhuang().contains(key)) {
				found.add(b);
			}
		}
		return new XaioErBaiKeRpc(page(found, pageNo, pageSize));
	}

	public XaioErArticleRpc page(int pageNo, int pageSize) {
		return new XaioErArticleRpc(page(articles, pageNo, pageSize));
	}

	private static Pagination page(List<?> all, int pageNo, int pageSize) {
		int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
		int to = Math.min(all.size(), from + Math.max(0, pageSize));
		return new Pagination(pageNo, pageSize, all.size(), new ArrayList<Object>(all.subList(from, to)));
	}

	/**
	 * Serves the data file on 127.0.0.1 at the port (0: a free one).
	 */
	public static HttpServer start(int port, Path data) throws IOException {
		final HessianSkeleton skeleton = new HessianSkeleton(new StandInServer(data), Services.class);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/opendata/rpc", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try {
					skeleton.invoke(exchange.getRequestBody(), out);
				} catch (Exception e) {
					throw new IOException(e);
				}
				exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
				exchange.sendResponseHeaders(200, out.size());
				try (OutputStream body = exchange.getResponseBody()) {
					out.writeTo(body);
				}
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("serving http://127.0.0.1:" + server.getAddress().getPort() + "/opendata/rpc");
	}
}

interface Services extends XaioErBaiKeService, XaioErArticleService {
}
