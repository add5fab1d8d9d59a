package unnamed;

public class CharUtils {
}
