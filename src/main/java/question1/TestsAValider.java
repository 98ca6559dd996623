package question1;

import junit.framework.TestCase;

// Etendre la classe TestCase permet à Junit de prendre en
// charge la classe.

public class TestsAValider extends TestCase
{
    protected double fValeur1;
    protected double fValeur2;

    // Seront exécutées avant chaque test appelé dans la classe...
    protected void setUp()
    {
        // Both tests rely on these values: 2.0 + 3.0 = 5.0.
        fValeur1 = 2.0;
        fValeur2 = 3.0;
    }

    protected void tearDown()
    {
        // laisser vide (par défaut)
    }

    // Vos tests doivent être préfixé par le mot clef "test" ...
    public void testAdd()
    {
        double somme = fValeur1 + fValeur2;

        // Exact == holds here because 2.0 + 3.0 is exactly representable in binary.
        assertTrue(somme == 5.0);
        // message non précisé car le message prédéfini est
        // suffisant.
    }

    public void testFail()
    {
        double somme = fValeur1 + fValeur2;
        // 5.0 never equals 15.0, so this test always fails.
        assertTrue(somme == 15.0); // ca, ca coince...
        // message non précisé car le message prédéfini est
        // suffisant.
    }
}
