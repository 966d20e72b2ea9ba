package unnamed;

import java.util.List;

/** The server addresses that SessionConfigParser.parseResponse reads from a config answer. */
public class ConfigResponse {
    public List<String> hosts;
    public List<String> ports;
    public List<String> paths;
}
