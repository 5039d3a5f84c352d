/*
 * Tests a Processing sketch: it writes a PDF and exits on its own, a key press makes it record and
 * exit, and its ring pool reuses the oldest slot and switches rings off once they grow past twice
 * the height.
 */
import static org.junit.Assert.*;
import java.io.File;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;

public class page_394Test {

File pdf = new File("tmp/page_394.pdf");
/**
 * Written on the sketch thread by the overridden exit and polled by the test thread, hence
 * volatile.
 */
static volatile int exitFrame;

void start(PApplet s) throws Exception {
  PApplet.runSketch(new String[] { "page_394" }, s);
  while (s.frameCount < 1) Thread.sleep(10);
}

@Test(timeout = 120000)
public void recordsItsOwnFrameAndExits() throws Exception {
  pdf.delete();
  // A separate JVM lets the sketch's real exit end its own process.
  Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
    System.getProperty("java.class.path"), "page_394").inheritIO().start();
  assertEquals(0, p.waitFor());
  assertTrue(pdf.length() > 0);
}

@Test(timeout = 60000)
public void keyPressRecordsAndExits() throws Exception {
  page_394 s = new page_394() {
    // Records the frame and stops looping instead of ending the test JVM.
    public void exit() { exitFrame = frameCount; noLoop(); }
  };
  pdf.delete();
  start(s);
  s.postEvent(new KeyEvent(null, 0, KeyEvent.PRESS, 0, 'a', 65));
  while (exitFrame == 0) Thread.sleep(10);
  assertTrue(exitFrame < 100);
  assertTrue(pdf.length() > 0);
}

@Test(timeout = 60000)
public void ringsReuseOldestSlotGrowAndTurnOff() throws Exception {
  page_394 s = new page_394() {
    public void draw() {}
  };
  start(s);
  // Creating numRings+1 rings makes the last one overwrite slot 0, so its x becomes numRings.
  for (int i = 0; i <= s.numRings; i++) s.createRing(i, 0);
  assertEquals(s.numRings, s.rings[0].x, 0);
  assertEquals(1, s.rings[1].x, 0);
  page_394.Ring r = s.rings[1];
  r.grow();
  assertEquals(1.5f, r.diameter, 0);
  // Starting 0.5 below twice the height, one grow stays on and a second passes the limit.
  r.diameter = s.height * 2 - 0.5f;
  r.grow();
  assertTrue(r.on);
  r.grow();
  assertFalse(r.on);
}
}
