package meldeza.cf.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import coldfusion.xml.rpc.QueryBean;
import evtaVik.server.evtaVik.services.process.TipOfTheDayProcessService;
import meldeza.cf.tips.standin.TipsServer;

public class TipsTest {
  private static int s_proxyPort;
  private static String s_direct;
  private SimpleAxisServer m_proxied;

  public static int freePort() throws Exception {
    ServerSocket s = new ServerSocket(0);
    s.close();
    return s.getLocalPort();
  }

  /** Points the program's calls at a free port, once a test run (Axis keeps the first setting). */
  public static synchronized int proxyPort() throws Exception {
    if (s_proxyPort == 0) {
      s_proxyPort = freePort();
      System.setProperty("http.proxyHost", "localhost");
      System.setProperty("http.proxyPort", "" + s_proxyPort);
      System.setProperty("http.nonProxyHosts", "127.0.0.1");
    }
    return s_proxyPort;
  }

  /** Ends a stand-in; its stop() would end the thread pool that all of them share. */
  public static void close(SimpleAxisServer server) throws Exception {
    server.getServerSocket().close();
  }

  @BeforeClass
  public static void setUpClass() throws Exception {
    int direct = freePort();
    TipsServer.start(direct, true);
    s_direct = "http://127.0.0.1:" + direct + "/cf/tips/syndicate.cfc";
  }

  @Before
  public void setUp() throws Exception {
    m_proxied = TipsServer.start(proxyPort(), true);
  }

  @After
  public void tearDown() throws Exception {
    close(m_proxied);
  }

  @Test
  public void tipOfTheDayThenNothingListening() throws Exception {
    // The expected text is the BODY entry that a local TipsServer gives for an age of 0.0 days.
    assertEquals(new TipsServer().browse(0.0).get("BODY"), new TipOfTheDayProcessService().getTipOfTheDay());
    close(m_proxied);
    try {
      new TipOfTheDayProcessService().getTipOfTheDay();
      // Reached only if the call succeeded with nothing listening on the proxy port.
      fail();
    }
    catch (ProcessingException e) {
      assertEquals("error consuming TipOfTheDayProcessService", e.getStatus().getMessage());
    }
  }

  @Test
  public void locatorPorts() throws Exception {
    TipsServer tips = new TipsServer();
    SyndicateServiceLocator locator = new SyndicateServiceLocator();
    Syndicate port = locator.getSyndicateCfc();
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 3);
    assertEquals(tips.get(day), port.get(day));
    assertEquals(tips.browse(0.0), port.browse(0.0));
    assertEquals(tips.browse(2.0), port.browse(2.0));
    QueryBean found = port.search("persons");
    assertEquals(2, found.getData().length);
    assertEquals("TITLE", found.getColumnList()[0]);
    assertEquals(0, port.search("nowhere").getData().length);

    close(m_proxied);
    locator.setSyndicateCfcEndpointAddress(s_direct);
    SyndicateServiceLocator other = new SyndicateServiceLocator();
    other.setEndpointAddress("syndicate.cfc", s_direct);
    for (Object direct : new Object[]{locator.getSyndicateCfc(), other.getSyndicateCfc(), other.getPort(Syndicate.class),
        other.getPort(new QName("http://tips.cf.example", "syndicate.cfc"), Syndicate.class)}) {
      assertEquals(tips.browse(0.0), ((Syndicate) direct).browse(0.0));
    }
  }
}
