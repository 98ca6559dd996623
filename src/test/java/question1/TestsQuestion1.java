package question1;

import java.text.SimpleDateFormat;
import java.util.Locale;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class TestsQuestion1 extends TestCase
{
    // ajoute ServicesTest, qui est dans src/main/java
    public static Test suite()
    {
        TestSuite suite = new TestSuite(TestsQuestion1.class);
        suite.addTestSuite(ServicesTest.class);
        return suite;
    }

    public void testDateCourante() throws Exception
    {
        long date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                .parse(new Services().getDate()).getTime();
        assertTrue(Math.abs(date - System.currentTimeMillis()) < 5000);
    }
}
