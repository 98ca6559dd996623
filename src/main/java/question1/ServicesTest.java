/*
 * Checks that Services returns a date and properties, and that its os.arch property equals the
 * running JVM's system property.
 */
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
        assertEquals(p.getProperty("os.arch"), System.getProperty("os.arch"));
    }
}
