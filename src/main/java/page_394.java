import processing.core.PApplet;

public class page_394 extends PApplet {


String outputdir = "tmp/";

Ring[] rings;        // An array of Rings
int numRings = 50;
int currentRing = 0;

boolean record = false;


public void setup() {
  size(513, 666);
  smooth();
  
  rings = new Ring[numRings];   // Create an empty array
  for (int i = 0; i < numRings; i++) {
    rings[i] = new Ring();      // Create each object
  }
} 

public void draw() {
  // The divisor is redrawn each frame and truncated to 100–399, so recording starts at an
  // unpredictable frame.
  if (frameCount % parseInt(random(100, 400)) == 0) {
    record = true;
  }
  if (frameCount % 50 == 0) {
    createRing(random(0, height), random(width/4, width/2));
  }
  if(record) 
  {
    beginRecord(PDF, outputdir + "page_394.pdf");
    record = true;
  }
  background(255);
  for (int i = 0; i < numRings; i++) {
    rings[i].grow();
    rings[i].display();
  }
  // Only this one frame is recorded, and the sketch exits once the PDF is written.
  if(record) {
    endRecord();
    record = false;

// Stop the program
  exit();
  }

}

public void keyPressed() 
{
  record = true;
}

// A function to start a new ring
public void createRing(float x, float y) {
  // Slots are reused in order, so after 50 rings the oldest is restarted.
  rings[currentRing].start(x, y);
  currentRing++;
  if (currentRing >= numRings) {
    currentRing = 0;
  }                      
}

// A class to describe a Ring
class Ring {
  float x, y;       // X-coordinate, y-coordinate
  float diameter;   // Diameter of the ring
  boolean on;       // Turning the ring on and off
  
  Ring() {
    on = false;
  }

  public void start(float xpos, float ypos) {
    x = xpos;
    y = ypos;
    on = true;
    diameter = 1;
  }

  public void grow() {
    if (on == true) {
      diameter += 0.5f;
      // At 0.5 per frame, a ring stays on about 2660 frames.
      if(diameter > height*2) {
        on = false;
      }
    }
  }

  public void display() {
    if (on == true) {
      noFill();
      strokeWeight(4);
      stroke(0,255);
      ellipse(x, y, diameter, diameter);
    }
  }
}

    static public void main(String[] args) {
        PApplet.main(new String[] { "--bgcolor=#c0c0c0", "page_394" });
    }
}
