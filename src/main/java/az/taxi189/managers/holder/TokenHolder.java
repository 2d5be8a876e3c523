/*
 * A thin wrapper that passes token reads and writes straight to the injected TokenManager and
 * keeps no copy of the token itself.
 */
package az.taxi189.managers.holder;

import az.taxi189.entity.Token;
import az.taxi189.managers.TokenManager;

import javax.inject.Inject;

public class TokenHolder {

    private final TokenManager tokenManager ;

    @Inject TokenHolder(TokenManager tokenManager){
        this.tokenManager = tokenManager ;
    }

    public Token getToken() {
        return tokenManager.getToken() ;
    }

    public void setToken(Token token) {
        tokenManager.saveToken(token);
    }
}
