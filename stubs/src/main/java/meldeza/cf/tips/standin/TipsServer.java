// Stand-in for the remote tips web service (syndicate.cfc): a few tips on Axis SimpleAxisServer.
package meldeza.cf.tips.standin;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

import coldfusion.xml.rpc.QueryBean;
import meldeza.cf.tips.Syndicate;

public class TipsServer implements Syndicate {
  private static final String[][] TIPS = {
      {"Search", "Type the first letters of a name, then Search."},
      {"Reload", "Press F5 to reload the persons table."},
      {"Bookmark", "The start bookmark opens its outline on the next start."},
      {"Delete", "Select several persons to delete them at once."},
      {"Income", "A check marks incomes above 1000."}};

  private static final long DAY = 24L * 60 * 60 * 1000;

  private static HashMap<String, String> tip(long millis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(millis);
    String[] tip = TIPS[(c.get(Calendar.YEAR) * 366 + c.get(Calendar.DAY_OF_YEAR)) % TIPS.length];
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("TITLE", tip[0]);
    map.put("BODY", tip[1]);
    return map;
  }

  public HashMap get(Calendar date) {
    return tip(date.getTimeInMillis());
  }

  public HashMap browse(double age) {
    return tip(System.currentTimeMillis() - (long) (age * DAY));
  }

  public QueryBean search(String text) {
    List<Object[]> rows = new ArrayList<Object[]>();
    for (String[] tip : TIPS) {
      if (tip[0].contains(text) || tip[1].contains(text)) {
        rows.add(new Object[]{tip[0], tip[1]});
      }
    }
    QueryBean bean = new QueryBean();
    bean.setColumnList(new String[]{"TITLE", "BODY"});
    bean.setData(rows.toArray(new Object[rows.size()][]));
    return bean;
  }

  public static SimpleAxisServer start(int port, boolean daemon) throws Exception {
    SimpleAxisServer server = new SimpleAxisServer();
    server.setServerSocket(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
    server.setMyConfig(new FileProvider(TipsServer.class.getResourceAsStream("/tips-deploy.wsdd")));
    server.start(daemon);
    return server;
  }

  public static void main(String[] args) throws Exception {
    System.out.println("tips stand-in on 127.0.0.1:" + args[0]);
    start(Integer.parseInt(args[0]), false);
  }
}
