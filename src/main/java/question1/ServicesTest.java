package question1;

import java.util.Properties;

import junit.framework.TestCase;

public class ServicesTest extends TestCase
{
    public void test1() throws Exception
    {
        Services s = new Services();
        assertNotNull(s.getDate());
        Properties p = s.getProperties();
        assertNotNull(p);
        // Holds only where the JVM reports os.arch as x86.
        assertEquals(p.getProperty("os.arch"), "x86");
    }
}
