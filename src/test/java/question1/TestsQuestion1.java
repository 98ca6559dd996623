/*
 * Tests question 1 in two ways. The date that Services gives must parse back to the current time.
 * The Client is run against a registry and the ServeurDInformations, and the test reads what the
 * Client prints. A last test checks what the Client prints when no service answers.
 */
package question1;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
        // Date.toString always writes this US-English pattern, so parsing with Locale.US works
        // whatever the default locale is.
        long date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                .parse(new Services().getDate()).getTime();
        assertTrue(Math.abs(date - System.currentTimeMillis()) < 5000);
    }

    // ce qu'écrit le Client lancé avec ces arguments
    private String client(String... arguments) throws Exception
    {
        PrintStream sortie = System.out;
        ByteArrayOutputStream texte = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer before the text is read.
        System.setOut(new PrintStream(texte, true));
        try
        {
            Client.main(arguments);
        } finally
        {
            // System.out is restored in finally, so later tests print normally even if Client
            // throws.
            System.setOut(sortie);
        }
        return texte.toString();
    }

    public void testClientEtServeur() throws Exception
    {
        try
        {
            LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        } catch (ExportException e)
        {
            // un registre sert déjà sur ce port
        }
        ServeurDInformations.main(new String[0]);
        String texte = client("localhost");
        // The first ten characters hold the weekday, month and day of month, so this check fails
        // only if midnight passes between the two calls.
        assertTrue(texte, texte.startsWith("date : " + new Date().toString().substring(0, 10)));
        assertTrue(texte, texte.contains("os.arch=" + System.getProperty("os.arch")));
    }

    public void testClientSansServeur() throws Exception
    {
        // The test expects Client to report the missing service, not throw, when nothing answers
        // on port 1.
        assertTrue(client("localhost:1").startsWith("Aucun service informations en localhost:1"));
    }
}
