package question1;

public class Client
{
}
